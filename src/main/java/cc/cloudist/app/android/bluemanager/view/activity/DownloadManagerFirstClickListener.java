/*
 * Debounced click handler that passes the clicked view to the download activity's onClick(View);
 * clicks arriving before ButterKnife's debounce resets are dropped.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadManagerFirstClickListener extends DebouncingOnClickListener {
    final DownloadManagerActivity$$ViewBinder binder;
    final DownloadManagerActivity activity;

    DownloadManagerFirstClickListener(DownloadManagerActivity$$ViewBinder binder, DownloadManagerActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
