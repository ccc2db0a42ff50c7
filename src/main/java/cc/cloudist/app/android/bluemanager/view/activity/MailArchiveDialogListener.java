/*
 * Confirm callback for the mail dialog that sends the selected items to OaRepository.deleteMails
 * and subscribes MailArchiveSubscriber, which reloads the mail list when the request completes.
 * The list is held by reference, so changes to it before the click affect what is sent.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.OaRepository;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

final class MailArchiveDialogListener implements MaterialDialog.SingleButtonCallback {
  final MailActivity activity;
  final List items;

  MailArchiveDialogListener(final MailActivity activity, final List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onClick(final MaterialDialog dialog, final DialogAction which) {
    OaRepository.getInstance().deleteMails(items).subscribe(new MailArchiveSubscriber(this));
  }
}
