/*
 * Forwards each accepted click to ContactsFragment.onClick with the clicked view. ButterKnife's
 * debouncing base class drops clicks that arrive before its re-enable, posted to the main thread,
 * has run.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactsFragmentClickListener extends DebouncingOnClickListener {

    final ContactsFragment$$ViewBinder binder;
    final ContactsFragment fragment;

    ContactsFragmentClickListener(ContactsFragment$$ViewBinder binder, ContactsFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
