/*
 * Subscriber for the deleteMails request from MailArchiveDialogListener. Only onCompleted has an
 * effect: it reloads the mail list through the parent's activity, so the refresh happens once
 * after the request finishes rather than per emitted item.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.Subscriber;

final class MailArchiveSubscriber extends Subscriber<EmptyModel> {
  final MailArchiveDialogListener parent;

  MailArchiveSubscriber(final MailArchiveDialogListener parent) {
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
    onArchiveSuccess(emptyModel);
  }

  public void onArchiveSuccess(final EmptyModel emptyModel) {
  }
}
