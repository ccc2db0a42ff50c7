/*
 * Click handler built with the contacts search view binder. It hands each click to the activity's
 * onClick along with the clicked view, and the debouncing base class ignores rapid repeat clicks.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactsSearchClickListener extends DebouncingOnClickListener {
    final ContactsSearchActivity$$ViewBinder binder;
    final ContactsSearchActivity activity;

    ContactsSearchClickListener(ContactsSearchActivity$$ViewBinder binder, ContactsSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
