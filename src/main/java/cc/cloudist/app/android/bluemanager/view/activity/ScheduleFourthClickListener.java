/*
 * Fourth debounced click listener for the schedule screen's bound views. It passes the clicked
 * view to ScheduleActivity.onClick and keeps the binder only as a field.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleFourthClickListener extends DebouncingOnClickListener {
    final ScheduleActivity activity;
    final ScheduleActivity$$ViewBinder binder;

    ScheduleFourthClickListener(ScheduleActivity$$ViewBinder scheduleActivity$$ViewBinder, ScheduleActivity scheduleActivity) {
        this.binder = scheduleActivity$$ViewBinder;
        this.activity = scheduleActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
