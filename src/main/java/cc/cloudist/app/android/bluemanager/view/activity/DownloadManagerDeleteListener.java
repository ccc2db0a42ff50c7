/*
 * Confirm callback for deleting the selected downloads. For each model it pauses the task when
 * FileDownloader reports status 3 and then deletes the file at its stored path. Afterwards it
 * tells the adapter to drop the selected rows.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.List;

final class DownloadManagerDeleteListener implements MaterialDialog.SingleButtonCallback {
  final DownloadManagerActivity activity;
  final List items;

  DownloadManagerDeleteListener(final DownloadManagerActivity activity,
      final List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onClick(final MaterialDialog dialog, final DialogAction which) {
    for (int i = 0; i < items.size(); i++) {
      // stop the task first if it is still running
      if (FileDownloader.getImpl().getStatusIgnoreCompleted(((DownLoadManagerModel)items.get(i)).getId().intValue()) == 3) {
        FileDownloader.getImpl().pause(((DownLoadManagerModel)items.get(i)).getId().intValue());
      }
      // File.delete reports failure only through its boolean result, which is not checked, so the
      // loop moves on either way.
      new File(((DownLoadManagerModel)items.get(i)).getPath()).delete();
    }
    // This runs once after the loop, so the rows are removed after every file has been handled.
    activity.downloadAdapter.deleteSelectedItems();
  }
}
