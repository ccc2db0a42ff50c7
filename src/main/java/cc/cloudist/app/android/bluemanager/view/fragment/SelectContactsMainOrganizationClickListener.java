/*
 * Debounced click handler that calls SelectContactsMainFragment.clickOrganizationBtn without
 * passing the clicked view. Repeat clicks that arrive before the ButterKnife base class re-enables
 * are dropped.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectContactsMainOrganizationClickListener extends DebouncingOnClickListener {

    final SelectContactsMainFragment$$ViewBinder binder;
    final SelectContactsMainFragment fragment;

    SelectContactsMainOrganizationClickListener(SelectContactsMainFragment$$ViewBinder binder, SelectContactsMainFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.clickOrganizationBtn();
    }
}
