/*
 * Applies fetched company info to the login screen. It loads a 108 by 108 logo into the image
 * view, shows the company name, ends the confirm state, hides the company picker and persists the
 * info. The activity is reached through two parent links: CompanyBaseUrlAction, then
 * LoginConfirmAnimListener.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.net.Uri;

import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.model.CompanyInfoResult;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;

import rx.functions.Action1;

final class CompanyInfoAction implements Action1<CompanyInfoResult> {
  final CompanyBaseUrlAction parent;

  CompanyInfoAction(final CompanyBaseUrlAction parent) {
    this.parent = parent;
  }

  @Override
  public void call(final CompanyInfoResult companyInfoResult) {
    onCompanyInfo(companyInfoResult);
  }

  public void onCompanyInfo(final CompanyInfoResult companyInfoResult) {
    if (companyInfoResult.getLogo() != null) {
      parent.parent.activity.loginImg.setController(FrescoUtil.buildDraweeController(Uri.parse(companyInfoResult.getLogo()), 108, 108));
    } else {
      // With no logo URL, the controller is built from a fixed id string appended to Fresco's
      // resource base URI, so the image view still gets a controller.
      parent.parent.activity.loginImg.setController(
          FrescoUtil.buildDraweeController(Uri.parse(FrescoUtil.getResBaseUri() + "2130903102"), 108, 108));
    }
    parent.parent.activity.textCompanyName.setText(companyInfoResult.getName());
    parent.parent.activity.cancelCompanyConfirm();
    parent.parent.activity.hideCompanySelect();
    AppPreferences.getInstance().saveCompanyInfo(companyInfoResult);
  }
}
