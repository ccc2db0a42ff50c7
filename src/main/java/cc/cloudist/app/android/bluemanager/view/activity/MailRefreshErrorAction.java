/*
 * Error action for a mail-list refresh: it only logs the throwable's message under MailActivity's
 * tag and does not touch the list or any view.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

import rx.functions.Action1;

final class MailRefreshErrorAction implements Action1<Throwable> {
  final MailActivity activity;

  MailRefreshErrorAction(final MailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(final Throwable throwable) {
    onRefreshError(throwable);
  }

  public void onRefreshError(final Throwable throwable) {
    LogUtil.log(MailActivity.TAG, throwable.getMessage());
  }
}
