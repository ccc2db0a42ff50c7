/*
 * Forwards every download event it overrides to DownloadTaskManager.notifyCallbacks with just the
 * task, so registered callbacks read state from the task itself instead of getting event-specific
 * arguments.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

class DownloadTaskListener extends FileDownloadListener {
    final DownloadTaskManager manager;

    DownloadTaskListener(DownloadTaskManager manager) {
        this.manager = manager;
    }

    @Override
    protected void started(BaseDownloadTask task) {
        // started and connected also run the base implementation before forwarding; the other
        // events forward only.
        super.started(task);
        manager.notifyCallbacks(task);
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Byte counts are dropped here and in progress and paused; callbacks read them from the
        // task.
        manager.notifyCallbacks(task);
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
        manager.notifyCallbacks(task);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        // The Throwable is not passed on, so callbacks see only the task.
        manager.notifyCallbacks(task);
    }

    @Override
    protected void blockComplete(BaseDownloadTask task) {
        manager.notifyCallbacks(task);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        manager.notifyCallbacks(task);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        manager.notifyCallbacks(task);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        manager.notifyCallbacks(task);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        manager.notifyCallbacks(task);
    }
}
