/*
 * Shared hub for downloads: start attaches one common listener to a task, and that listener
 * reports each event back here to every registered callback in registration order.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import java.util.ArrayList;

public class DownloadTaskManager {

    private ArrayList<DownloadTaskCallback> callbacks = new ArrayList<>();
    private FileDownloadListener listener = new DownloadTaskListener(this);

    public static DownloadTaskManager getInstance() {
        return DownloadTaskManagerHolder.INSTANCE;
    }

    void notifyCallbacks(BaseDownloadTask task) {
        // Iterating a copy lets a callback unregister itself during notification without a
        // ConcurrentModificationException.
        for (DownloadTaskCallback callback : (ArrayList<DownloadTaskCallback>) callbacks.clone()) {
            callback.onTaskChanged(task);
        }
    }

    public void register(DownloadTaskCallback callback) {
        // A callback already in the list is not added twice, so it is notified once per event.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void start(BaseDownloadTask task) {
        // Progress callbacks are capped at 300 for the task.
        task.setListener(listener).setCallbackProgressTimes(300).start();
    }

    public boolean unregister(DownloadTaskCallback callback) {
        return callbacks.remove(callback);
    }

}
