/*
 * Debounced click listener bound through ScheduleActivity$$ViewBinder that hands the clicked view
 * to ScheduleActivity.onClick. DebouncingOnClickListener ignores clicks that arrive too soon after
 * a previous one.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleFirstClickListener extends DebouncingOnClickListener {
    final ScheduleActivity activity;
    final ScheduleActivity$$ViewBinder binder;

    ScheduleFirstClickListener(ScheduleActivity$$ViewBinder scheduleActivity$$ViewBinder, ScheduleActivity scheduleActivity) {
        this.binder = scheduleActivity$$ViewBinder;
        this.activity = scheduleActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
