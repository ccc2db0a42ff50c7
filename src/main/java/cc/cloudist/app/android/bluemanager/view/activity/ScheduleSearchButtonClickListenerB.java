/*
 * Forwards a debounced click on the schedule search screen, with its view, to the activity's
 * shared onClick(View). Rapid repeat clicks never reach doClick.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleSearchButtonClickListenerB extends DebouncingOnClickListener {
    final ScheduleSearchActivity$$ViewBinder binder;
    final ScheduleSearchActivity activity;

    ScheduleSearchButtonClickListenerB(ScheduleSearchActivity$$ViewBinder binder, ScheduleSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
