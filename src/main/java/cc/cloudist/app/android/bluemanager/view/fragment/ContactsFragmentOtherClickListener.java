/*
 * A second debounced click handler for ContactsFragment. Like its sibling, it passes the clicked
 * view to the fragment's onClick, so the fragment branches on which view was tapped.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactsFragmentOtherClickListener extends DebouncingOnClickListener {

    final ContactsFragment$$ViewBinder binder;
    final ContactsFragment fragment;

    ContactsFragmentOtherClickListener(ContactsFragment$$ViewBinder binder, ContactsFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
