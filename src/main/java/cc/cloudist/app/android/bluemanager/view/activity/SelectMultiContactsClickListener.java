/*
 * Debounced click handler on the multi-contact selection screen that passes the clicked view to
 * the activity's onClick(View). DebouncingOnClickListener drops rapid repeat clicks before doClick
 * runs.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectMultiContactsClickListener extends DebouncingOnClickListener {
    final SelectMultiContactsActivity$$ViewBinder binder;
    final SelectMultiContactsActivity activity;

    SelectMultiContactsClickListener(SelectMultiContactsActivity$$ViewBinder binder, SelectMultiContactsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
