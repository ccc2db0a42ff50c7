/*
 * Receives each state change of a download task from DownloadTaskManager.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.liulishuo.filedownloader.BaseDownloadTask;

public interface DownloadTaskCallback {
    void onTaskChanged(BaseDownloadTask task);
}
