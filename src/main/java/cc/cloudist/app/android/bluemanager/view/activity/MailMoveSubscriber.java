/*
 * Subscriber for the deleteMailsForever request from MailMoveDialogListener. Only onCompleted
 * acts: it reloads the mail list via parent.activity once the request finishes, while each emitted
 * EmptyModel reaches an empty hook.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.Subscriber;

final class MailMoveSubscriber extends Subscriber<EmptyModel> {
  final MailMoveDialogListener parent;

  MailMoveSubscriber(final MailMoveDialogListener parent) {
    this.parent = parent;
  }

  @Override
  public void onCompleted() {
    parent.activity.reloadMailList();
  }

  @Override
  public void onError(final Throwable e) {

  }

  @Override
  public void onNext(final EmptyModel emptyModel) {
    onMoveSuccess(emptyModel);
  }

  public void onMoveSuccess(final EmptyModel emptyModel) {
  }
}
