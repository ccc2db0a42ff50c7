/*
 * Confirm callback that calls OaRepository.deleteMailsForever on the selected items and subscribes
 * MailMoveSubscriber, which reloads the mail list once the request completes. The items list is
 * the same reference given to the constructor.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.OaRepository;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

final class MailMoveDialogListener implements MaterialDialog.SingleButtonCallback {
  final MailActivity activity;
  final List items;

  MailMoveDialogListener(final MailActivity activity, final List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onClick(final MaterialDialog dialog, final DialogAction which) {
    OaRepository.getInstance().deleteMailsForever(items).subscribe(new MailMoveSubscriber(this));
  }
}
