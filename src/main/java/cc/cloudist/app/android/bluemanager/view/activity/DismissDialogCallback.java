package cc.cloudist.app.android.bluemanager.view.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class DismissDialogCallback implements MaterialDialog.SingleButtonCallback {
  final MailDetailActivity activity;

  DismissDialogCallback(final MailDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final MaterialDialog dialog, final DialogAction which) {
    dialog.dismiss();
  }
}
