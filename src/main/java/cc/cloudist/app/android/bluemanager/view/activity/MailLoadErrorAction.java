/*
 * Error action for a mail-list load: it writes the throwable's message to the log under
 * MailActivity's tag and changes nothing on screen.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

import rx.functions.Action1;

final class MailLoadErrorAction implements Action1<Throwable> {
  final MailActivity activity;

  MailLoadErrorAction(final MailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(final Throwable throwable) {
    onLoadError(throwable);
  }

  public void onLoadError(final Throwable throwable) {
    LogUtil.log(MailActivity.TAG, throwable.getMessage());
  }
}
