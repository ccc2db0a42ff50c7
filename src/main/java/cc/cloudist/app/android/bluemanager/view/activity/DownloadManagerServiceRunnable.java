/*
 * Runs on the UI thread after the service connects, starting the download described by the
 * activity's intent and then setting downloadStarted so later connects skip it.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

class DownloadManagerServiceRunnable implements Runnable {
    final DownloadManagerServiceConnection connection;

    DownloadManagerServiceRunnable(DownloadManagerServiceConnection connection) {
        this.connection = connection;

    }

    @Override
    public void run() {
        connection.activity.startDownloadFromIntent();
        connection.activity.downloadStarted = true;
    }
}
