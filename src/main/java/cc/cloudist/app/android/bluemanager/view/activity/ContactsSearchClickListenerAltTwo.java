/*
 * Passes clicks from another bound contacts search view to the activity's onClick, together with
 * the view. The debouncing base class collapses rapid repeat taps into a single call.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactsSearchClickListenerAltTwo extends DebouncingOnClickListener {
    final ContactsSearchActivity$$ViewBinder binder;
    final ContactsSearchActivity activity;

    ContactsSearchClickListenerAltTwo(ContactsSearchActivity$$ViewBinder binder, ContactsSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
