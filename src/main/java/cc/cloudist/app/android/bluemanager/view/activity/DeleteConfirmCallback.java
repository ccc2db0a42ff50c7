/*
 * Dialog confirm callback that deletes the open mail for good, as opposed to moving it to trash.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.OaRepository;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Collections;

/**
 * Trash: removes the open mail for good.
 */
final class DeleteConfirmCallback implements MaterialDialog.SingleButtonCallback {
  final MailDetailActivity activity;

  DeleteConfirmCallback(final MailDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final MaterialDialog dialog, final DialogAction which) {
    // The one-element list holds activity.mailId. MailSendSubscriber reloads the mail list and
    // closes the screen only on completion, so a failed delete keeps the detail open.
    OaRepository.getInstance().deleteMailsForever(Collections.singletonList(activity.mailId))
        .subscribe(new MailSendSubscriber(activity));
  }
}
