/*
 * Handles a successful company lookup during login by storing the returned magic code and domain,
 * then starting a company-info request. That request's result goes to CompanyInfoAction and its
 * error to CompanyBaseUrlErrorAction.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.model.CompanyBaseUrlResult;

import rx.functions.Action1;

final class CompanyBaseUrlAction implements Action1<CompanyBaseUrlResult> {
  final LoginConfirmAnimListener parent;

  CompanyBaseUrlAction(final LoginConfirmAnimListener parent) {
    this.parent = parent;
  }

  @Override
  public void call(final CompanyBaseUrlResult companyBaseUrlResult) {
    onBaseUrlResult(companyBaseUrlResult);
  }

  public void onBaseUrlResult(final CompanyBaseUrlResult companyBaseUrlResult) {
    AppPreferences.getInstance().saveMagicCode(companyBaseUrlResult.getMagicCode());
    AppPreferences.getInstance().saveDomainName(companyBaseUrlResult.getDomainName());
    // The domain name from the result is what gets passed to saveToken.
    OaRepository.getInstance().saveToken(companyBaseUrlResult.getDomainName());
    // Both follow-up actions receive this object as parent, so they can reach the login activity
    // through parent.parent.activity.
    OaRepository.getInstance().getCompanyInfo().subscribe(new CompanyInfoAction(this), new CompanyBaseUrlErrorAction(this));
  }
}
