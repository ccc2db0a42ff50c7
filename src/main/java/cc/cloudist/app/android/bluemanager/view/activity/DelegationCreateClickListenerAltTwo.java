/*
 * Sends clicks on a bound delegation create view to the activity's onClick, passing the view so
 * the handler sees which one fired. The debouncing base class drops rapid repeats.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelegationCreateClickListenerAltTwo extends DebouncingOnClickListener {
    final DelegationCreateActivity$$ViewBinder binder;
    final DelegationCreateActivity activity;

    DelegationCreateClickListenerAltTwo(DelegationCreateActivity$$ViewBinder binder, DelegationCreateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
