/*
 * Subscriber for MailActivity requests that return no payload, such as bulk moves and restores. It
 * reloads the mail list when the request completes.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.Subscriber;

final class EmptyResultSubscriber extends Subscriber<EmptyModel> {
  final MailActivity activity;

  /**
   * Convenience constructor that takes the restore dialog listener and uses the activity it holds.
   */
  EmptyResultSubscriber(final MailRestoreDialogListener parent) {
    this(parent.activity);
  }

  EmptyResultSubscriber(final MailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    // Reload only on completion; a failed request leaves the list as it was.
    activity.reloadMailList();
  }

  @Override
  public void onError(final Throwable e) {

  }

  @Override
  public void onNext(final EmptyModel emptyModel) {
  }
}
