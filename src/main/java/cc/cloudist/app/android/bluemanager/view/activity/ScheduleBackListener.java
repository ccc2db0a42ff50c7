/*
 * Navigation click listener that closes the schedule screen by finishing ScheduleActivity,
 * whatever view was clicked.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class ScheduleBackListener implements View.OnClickListener {
    final ScheduleActivity activity;

    ScheduleBackListener(ScheduleActivity scheduleActivity) {
        this.activity = scheduleActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
