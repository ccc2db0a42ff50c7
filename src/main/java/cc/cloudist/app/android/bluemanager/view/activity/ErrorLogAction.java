/*
 * RxJava error action for mail detail requests; it logs the failure and leaves the screen as it
 * is.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

import rx.functions.Action1;

/**
 * Failures are only logged under MailDetailActivity.TAG.
 */
final class ErrorLogAction implements Action1<Throwable> {
  final MailDetailActivity activity;

  ErrorLogAction(final MailDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(final Throwable throwable) {
    // Only the message is passed on; the stack trace is not logged.
    LogUtil.log(MailDetailActivity.TAG, throwable.getMessage());
  }
}
