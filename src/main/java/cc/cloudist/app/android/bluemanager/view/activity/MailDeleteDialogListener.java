/*
 * Confirm callback that calls OaRepository.markMailsRead with false for the selected items and
 * subscribes MailDeleteSubscriber, which reloads the mail list on completion.
 * MailRestoreDialogListener makes the same call with true.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.OaRepository;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

final class MailDeleteDialogListener implements MaterialDialog.SingleButtonCallback {
  final MailActivity activity;
  final List items;

  MailDeleteDialogListener(final MailActivity activity, final List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onClick(final MaterialDialog dialog, final DialogAction which) {
    OaRepository.getInstance().markMailsRead(items, false).subscribe(new MailDeleteSubscriber(this));
  }
}
