/*
 * Callback for a download-manager dialog button that only cancels the dialog. The stored activity
 * reference is never read here, so nothing else changes.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class DownloadManagerCancelListener implements MaterialDialog.SingleButtonCallback {
  final DownloadManagerActivity activity;

  DownloadManagerCancelListener(final DownloadManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final MaterialDialog dialog, final DialogAction which) {
    dialog.cancel();
  }
}
