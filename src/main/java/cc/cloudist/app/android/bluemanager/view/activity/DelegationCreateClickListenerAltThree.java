/*
 * Forwards clicks from one more bound delegation create view to the activity's shared onClick
 * handler, with the clicked view. The debouncing base class keeps double taps from triggering it
 * twice.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelegationCreateClickListenerAltThree extends DebouncingOnClickListener {
    final DelegationCreateActivity$$ViewBinder binder;
    final DelegationCreateActivity activity;

    DelegationCreateClickListenerAltThree(DelegationCreateActivity$$ViewBinder binder, DelegationCreateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
