/*
 * Debounced click handler on the schedule creation screen that passes the clicked view to the
 * activity's onClick(View), which several listeners here share. DebouncingOnClickListener drops
 * rapid repeat clicks.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleCreateButtonClickListener extends DebouncingOnClickListener {
    final ScheduleCreateActivity$$ViewBinder binder;
    final ScheduleCreateActivity activity;

    ScheduleCreateButtonClickListener(ScheduleCreateActivity$$ViewBinder binder, ScheduleCreateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
