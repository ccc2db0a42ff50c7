package cc.cloudist.app.android.bluemanager.view.activity;

import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.j;

/**
 * Each override forwards the task to the manager. Byte counts and errors are not passed on, so
 * callbacks must read state from the task.
 */
class DownloadTaskListener extends j {
    final DownloadTaskManager manager;

    DownloadTaskListener(DownloadTaskManager manager) {
        this.manager = manager;
    }

    @Override
    protected void a(a_2 task) {
        super.a(task);
        manager.notifyCallbacks(task);
    }

    @Override
    protected void a(a_2 task, int soFarBytes, int totalBytes) {
        manager.notifyCallbacks(task);
    }

    @Override
    protected void a(a_2 task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        super.a(task, etag, isContinue, soFarBytes, totalBytes);
        manager.notifyCallbacks(task);
    }

    @Override
    protected void a(a_2 task, Throwable e) {
        manager.notifyCallbacks(task);
    }

    @Override
    protected void b(a_2 task) {
        manager.notifyCallbacks(task);
    }

    @Override
    protected void b(a_2 task, int soFarBytes, int totalBytes) {
        manager.notifyCallbacks(task);
    }

    @Override
    protected void c(a_2 task) {
        manager.notifyCallbacks(task);
    }

    @Override
    protected void c(a_2 task, int soFarBytes, int totalBytes) {
        manager.notifyCallbacks(task);
    }

    @Override
    protected void d(a_2 task) {
        manager.notifyCallbacks(task);
    }
}
