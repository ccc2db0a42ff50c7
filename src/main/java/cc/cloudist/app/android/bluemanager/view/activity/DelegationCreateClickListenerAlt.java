/*
 * Routes clicks on a bound view of the delegation create screen to the activity's onClick, passing
 * the view along. The debouncing base class suppresses rapid repeated taps on it.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelegationCreateClickListenerAlt extends DebouncingOnClickListener {
    final DelegationCreateActivity$$ViewBinder binder;
    final DelegationCreateActivity activity;

    DelegationCreateClickListenerAlt(DelegationCreateActivity$$ViewBinder binder, DelegationCreateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
