/*
 * Subscriber for the markMailsRead(false) request from MailDeleteDialogListener. The mail list is
 * reloaded only in onCompleted, reached through parent.activity, and each emitted EmptyModel goes
 * to an empty hook.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.Subscriber;

final class MailDeleteSubscriber extends Subscriber<EmptyModel> {
  final MailDeleteDialogListener parent;

  MailDeleteSubscriber(final MailDeleteDialogListener parent) {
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
    onDeleteSuccess(emptyModel);
  }

  public void onDeleteSuccess(final EmptyModel emptyModel) {
  }
}
