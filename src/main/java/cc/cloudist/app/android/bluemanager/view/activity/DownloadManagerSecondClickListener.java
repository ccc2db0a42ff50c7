/*
 * Debounced click handler that hands the clicked view to the download activity's onClick(View),
 * ignoring clicks until ButterKnife's debounce resets.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadManagerSecondClickListener extends DebouncingOnClickListener {
    final DownloadManagerActivity$$ViewBinder binder;
    final DownloadManagerActivity activity;

    DownloadManagerSecondClickListener(DownloadManagerActivity$$ViewBinder binder, DownloadManagerActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
