/*
 * Click handler made by the delegation create view binder. It sends the clicked view to the
 * activity's onClick, and the debouncing base class stops quick repeat clicks from running it
 * twice.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelegationCreateClickListener extends DebouncingOnClickListener {
    final DelegationCreateActivity$$ViewBinder binder;
    final DelegationCreateActivity activity;

    DelegationCreateClickListener(DelegationCreateActivity$$ViewBinder binder, DelegationCreateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
