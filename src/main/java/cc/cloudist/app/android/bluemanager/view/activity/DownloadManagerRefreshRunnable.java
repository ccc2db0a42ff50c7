/*
 * Redraws every row of the download list by telling the activity's download adapter that its whole
 * data set changed.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

class DownloadManagerRefreshRunnable implements Runnable {
    final DownloadManagerActivity activity;

    DownloadManagerRefreshRunnable(DownloadManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.downloadAdapter.notifyDataSetChanged();
    }
}
