package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.MailFolderResult;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

/**
 * Bulk move: the chosen index refers to choices, the filtered folder list shown in the dialog.
 * The list is reloaded once the move completes; a failure leaves it as it was.
 */
final class FolderPickCallback implements MaterialDialog.ListCallbackSingleChoice {
  final MailActivity activity;
  final List<Integer> mailIds;
  final List<MailFolderResult.Result> choices;

  FolderPickCallback(final MailActivity activity, final List<Integer> mailIds,
      final List<MailFolderResult.Result> choices) {
    this.activity = activity;
    this.mailIds = mailIds;
    this.choices = choices;
  }

  @Override
  public boolean onSelection(final MaterialDialog dialog, final View itemView, final int which,
      final CharSequence text) {
    OaRepository.getInstance().moveMailsToFolder(mailIds, choices.get(which).getId())
        .subscribe(new EmptyResultSubscriber(activity));
    return true;
  }
}
