/*
 * Wires every bound view of LoginActivity from a source through the ButterKnife finder, each
 * lookup required, and casts each view to its field's type. Four of the views also get a click
 * listener, one class per view, each built from this binder and the target. unbind nulls all
 * fourteen fields but does not remove the listeners.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the finder's error if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.img_login, "field 'loginImg'");
    target.loginImg = finder.castView(view, R.id.img_login, "field 'loginImg'");
    view = finder.findRequiredView(source, R.id.login_username, "field 'mUsername'");
    target.mUsername = finder.castView(view, R.id.login_username, "field 'mUsername'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'mPassword'");
    target.mPassword = finder.castView(view, R.id.login_password, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.text_company_name, "field 'textCompanyName'");
    target.textCompanyName = finder.castView(view, R.id.text_company_name, "field 'textCompanyName'");
    view = finder.findRequiredView(source, R.id.layout_input, "field 'layoutInput'");
    target.layoutInput = finder.castView(view, R.id.layout_input, "field 'layoutInput'");
    // The description names both the field and onClick, because this view is bound and also wired
    // for clicks.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    // Set on the view just found, before view is reassigned. The same order holds for the other
    // three listeners, and moving one below the next lookup would attach it to the wrong view.
    view.setOnClickListener(new LoginClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.background_picture, "field 'backgroundPic'");
    target.backgroundPic = finder.castView(view, R.id.background_picture, "field 'backgroundPic'");
    view = finder.findRequiredView(source, R.id.text_switch_company, "field 'textSwitchCompany' and method 'onClick'");
    target.textSwitchCompany = finder.castView(view, R.id.text_switch_company, "field 'textSwitchCompany'");
    view.setOnClickListener(new LoginClickListener2(this, target));
    // The id edit_company_number fills editCompanyMagicCode. Because the names differ, search by
    // id when changing the layout.
    view = finder.findRequiredView(source, R.id.edit_company_number, "field 'editCompanyMagicCode'");
    target.editCompanyMagicCode = finder.castView(view, R.id.edit_company_number, "field 'editCompanyMagicCode'");
    view = finder.findRequiredView(source, R.id.layout_company, "field 'layoutCompany'");
    target.layoutCompany = finder.castView(view, R.id.layout_company, "field 'layoutCompany'");
    view = finder.findRequiredView(source, R.id.text_loading, "field 'textLoading'");
    target.textLoading = finder.castView(view, R.id.text_loading, "field 'textLoading'");
    view = finder.findRequiredView(source, R.id.btn_confirm_company, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm_company, "field 'btnConfirm'");
    view.setOnClickListener(new LoginClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.layout_company_all, "field 'allCompanyLayout'");
    target.allCompanyLayout = finder.castView(view, R.id.layout_company_all, "field 'allCompanyLayout'");
    view = finder.findRequiredView(source, R.id.text_back_normal, "field 'btnBackNormal' and method 'onClick'");
    target.btnBackNormal = finder.castView(view, R.id.text_back_normal, "field 'btnBackNormal'");
    // This is the fourth and last listener. LoginActivity's @OnClick lists the same four ids.
    view.setOnClickListener(new LoginClickListener4(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clearing fields lets the views be released with the activity. The click listeners stay on
    // the views.
    target.loginImg = null;
    target.mUsername = null;
    target.mPassword = null;
    target.textCompanyName = null;
    target.layoutInput = null;
    target.btnLogin = null;
    target.backgroundPic = null;
    target.textSwitchCompany = null;
    target.editCompanyMagicCode = null;
    target.layoutCompany = null;
    target.textLoading = null;
    target.btnConfirm = null;
    target.allCompanyLayout = null;
    target.btnBackNormal = null;
  }
}
