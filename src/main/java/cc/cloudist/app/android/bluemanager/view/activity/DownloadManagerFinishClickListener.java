/*
 * Finishes the download manager activity whenever the view this listener is set on is clicked.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class DownloadManagerFinishClickListener implements View.OnClickListener {
    final DownloadManagerActivity activity;

    DownloadManagerFinishClickListener(DownloadManagerActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
