/*
 * Dialog button callback for the mail screen that only dismisses the dialog; the activity
 * reference is stored but not used by this callback.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class MailCloseDialogListener implements MaterialDialog.SingleButtonCallback {
  final MailActivity activity;

  MailCloseDialogListener(final MailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final MaterialDialog dialog, final DialogAction which) {
    dialog.dismiss();
  }
}
