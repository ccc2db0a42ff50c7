/*
 * Watches the download service connection: on connect it logs and, if no download has begun, posts
 * a runnable to the UI thread that starts the download from the intent; disconnect only logs. The
 * runnable itself sets the downloadStarted flag.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.liulishuo.filedownloader.FileDownloadConnectListener;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

class DownloadManagerServiceConnection extends FileDownloadConnectListener {
    final DownloadManagerActivity activity;

    DownloadManagerServiceConnection(DownloadManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void connected() {
        LogUtil.log(DownloadManagerActivity.TAG, "FileDownloaderService connected");
        if (!activity.downloadStarted) {
            // 首次连接后不再重复执行
            activity.runOnUiThread(new DownloadManagerServiceRunnable(this));
        }
    }

    @Override
    public void disconnected() {
        LogUtil.log(DownloadManagerActivity.TAG, "FileDownloaderService disconnected");
    }
}
