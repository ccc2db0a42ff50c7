/*
 * Error branch of the company-info request started in CompanyBaseUrlAction: it only logs the
 * throwable's message under the login screen's tag and changes no views.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

import rx.functions.Action1;

final class CompanyBaseUrlErrorAction implements Action1<Throwable> {
  final CompanyBaseUrlAction parent;

  CompanyBaseUrlErrorAction(final CompanyBaseUrlAction parent) {
    this.parent = parent;
  }

  @Override
  public void call(final Throwable throwable) {
    onBaseUrlError(throwable);
  }

  public void onBaseUrlError(final Throwable throwable) {
    LogUtil.log(LoginActivity.TAG, throwable.getMessage());
  }
}
