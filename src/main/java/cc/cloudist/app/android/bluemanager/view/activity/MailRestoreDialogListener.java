/*
 * Confirm callback that calls OaRepository.markMailsRead with true for the selected items, the
 * counterpart of MailDeleteDialogListener's call with false. The result goes to an
 * EmptyResultSubscriber created with this listener.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.OaRepository;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

final class MailRestoreDialogListener implements MaterialDialog.SingleButtonCallback {
  final MailActivity activity;
  final List items;

  MailRestoreDialogListener(final MailActivity activity, final List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onClick(final MaterialDialog dialog, final DialogAction which) {
    OaRepository.getInstance().markMailsRead(items, true).subscribe(new EmptyResultSubscriber(this));
  }
}
