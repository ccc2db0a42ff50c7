/*
 * Holds the single DownloadTaskManager, created when getInstance first touches this class.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

final class DownloadTaskManagerHolder {
    static final DownloadTaskManager INSTANCE = new DownloadTaskManager();
}
