/*
 * Dialog confirm callback that moves the open mail to trash instead of deleting it for good.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.OaRepository;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Collections;

/**
 * Any folder but trash: moves the open mail to trash.
 */
final class SpamConfirmCallback implements MaterialDialog.SingleButtonCallback {
  final MailDetailActivity activity;

  SpamConfirmCallback(final MailDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final MaterialDialog dialog, final DialogAction which) {
    // deleteMails is the trash call; DeleteConfirmCallback uses deleteMailsForever instead.
    // MailSendSubscriber reloads the list and closes the screen only after completion.
    OaRepository.getInstance().deleteMails(Collections.singletonList(activity.mailId))
        .subscribe(new MailSendSubscriber(activity));
  }
}
