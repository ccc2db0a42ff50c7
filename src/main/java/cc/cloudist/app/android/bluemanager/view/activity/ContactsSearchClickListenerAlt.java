/*
 * Forwards clicks on a view bound for the contacts search activity to that activity's onClick,
 * passing the clicked view on. The debouncing base class keeps quick repeated clicks from firing
 * twice.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactsSearchClickListenerAlt extends DebouncingOnClickListener {
    final ContactsSearchActivity$$ViewBinder binder;
    final ContactsSearchActivity activity;

    ContactsSearchClickListenerAlt(ContactsSearchActivity$$ViewBinder binder, ContactsSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
