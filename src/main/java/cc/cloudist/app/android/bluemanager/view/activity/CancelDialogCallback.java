/*
 * Dialog button callback from the mail detail screen. It only dismisses the dialog, so the mail
 * and the screen stay as they were.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class CancelDialogCallback implements MaterialDialog.SingleButtonCallback {
  final MailDetailActivity activity;

  CancelDialogCallback(final MailDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final MaterialDialog dialog, final DialogAction which) {
    dialog.dismiss();
  }
}
