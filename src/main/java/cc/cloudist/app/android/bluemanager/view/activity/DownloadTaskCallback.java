package cc.cloudist.app.android.bluemanager.view.activity;

import com.liulishuo.filedownloader.a_2;

/**
 * Called once per listener event, so one task can trigger many calls.
 */
public interface DownloadTaskCallback {
    void onTaskChanged(a_2 task);
}
