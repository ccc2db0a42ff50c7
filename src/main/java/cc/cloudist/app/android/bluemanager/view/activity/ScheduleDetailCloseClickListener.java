/*
 * Closes the schedule detail screen by finishing the activity on any click; no debouncing is
 * applied.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class ScheduleDetailCloseClickListener implements View.OnClickListener {
    final ScheduleDetailActivity activity;

    ScheduleDetailCloseClickListener(ScheduleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
