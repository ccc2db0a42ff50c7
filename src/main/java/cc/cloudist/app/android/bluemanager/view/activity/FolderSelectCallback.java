/*
 * Single-choice list callback that moves the open mail into the folder picked in the dialog.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.MailFolderResult;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

/**
 * Moves the open mail to the chosen folder; the index refers to the filtered list shown.
 */
final class FolderSelectCallback implements MaterialDialog.ListCallbackSingleChoice {
  final MailDetailActivity activity;
  /**
   * Must be the same list, in the same order, as the items shown, because which is used as an
   * index into it.
   */
  final List<MailFolderResult.Result> folders;

  FolderSelectCallback(final MailDetailActivity activity, final List<MailFolderResult.Result> folders) {
    this.activity = activity;
    this.folders = folders;
  }

  @Override
  public boolean onSelection(final MaterialDialog dialog, final View itemView, final int which,
      final CharSequence text) {
    // setItemStatus receives the mail id and the chosen folder's id. MailSendSubscriber then
    // reloads the list and closes the screen, only on completion.
    OaRepository.getInstance().setItemStatus(activity.mailId, folders.get(which).getId())
        .subscribe(new MailSendSubscriber(activity));
    // Returning true accepts the selection.
    return true;
  }
}
