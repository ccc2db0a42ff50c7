/*
 * Debounced click handler for SettingFragment that passes the clicked view to the fragment's
 * onClick, which branches on the view. Repeat clicks before the base class re-enables are dropped.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener extends DebouncingOnClickListener {

    final SettingFragment$$ViewBinder binder;
    final SettingFragment fragment;

    SettingClickListener(SettingFragment$$ViewBinder binder, SettingFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
