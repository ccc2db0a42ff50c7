/*
 * Closes the schedule creation screen by finishing the activity on any click; no debouncing is
 * applied.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class ScheduleCreateCloseClickListener implements View.OnClickListener {
    final ScheduleCreateActivity activity;

    ScheduleCreateCloseClickListener(ScheduleCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
