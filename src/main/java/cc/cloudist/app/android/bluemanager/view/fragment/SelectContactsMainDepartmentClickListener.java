/*
 * Debounced click handler that calls SelectContactsMainFragment.clickDepartmentBtn and ignores
 * which view was clicked. Clicks that arrive before ButterKnife's base class re-enables itself on
 * the main thread are dropped.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectContactsMainDepartmentClickListener extends DebouncingOnClickListener {

    final SelectContactsMainFragment$$ViewBinder binder;
    final SelectContactsMainFragment fragment;

    SelectContactsMainDepartmentClickListener(SelectContactsMainFragment$$ViewBinder binder, SelectContactsMainFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.clickDepartmentBtn();
    }
}
