/*
 * Dialog button callback for the mail screen that only dismisses the dialog and leaves the stored
 * activity reference unused.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class MailDismissDialogListener implements MaterialDialog.SingleButtonCallback {
  final MailActivity activity;

  MailDismissDialogListener(final MailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final MaterialDialog dialog, final DialogAction which) {
    dialog.dismiss();
  }
}
