/*
 * Hands a debounced click on the schedule creation screen to the activity's shared onClick(View),
 * passing the clicked view along. Repeat clicks in quick succession are dropped.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleCreateButtonClickListenerD extends DebouncingOnClickListener {
    final ScheduleCreateActivity$$ViewBinder binder;
    final ScheduleCreateActivity activity;

    ScheduleCreateButtonClickListenerD(ScheduleCreateActivity$$ViewBinder binder, ScheduleCreateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
