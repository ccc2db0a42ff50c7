/*
 * Error branch of the magic-code lookup started in LoginConfirmAnimListener: any failure just
 * takes the login screen out of its confirming state, and the throwable is not read.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import rx.functions.Action1;

final class CompanyMagicCodeErrorAction implements Action1<Throwable> {
  final LoginConfirmAnimListener parent;

  CompanyMagicCodeErrorAction(final LoginConfirmAnimListener parent) {
    this.parent = parent;
  }

  @Override
  public void call(final Throwable throwable) {
    onCompanyMagicCodeError(throwable);
  }

  public void onCompanyMagicCodeError(final Throwable throwable) {
    parent.activity.cancelCompanyConfirm();
  }
}
