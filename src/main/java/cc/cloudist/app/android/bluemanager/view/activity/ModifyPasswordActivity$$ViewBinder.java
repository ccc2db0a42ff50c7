/*
 * Connects ModifyPasswordActivity's three password input fields to the inflated layout in bind,
 * and sets all three back to null in unbind.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class ModifyPasswordActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.ModifyPasswordActivity> implements ViewBinder<T> {
  /**
   * Each id must exist in activity_modify_password; a missing one makes the lookup fail with the
   * quoted field name.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_old_password, "field 'textOldPassword'");
    target.textOldPassword = finder.castView(view, R.id.text_old_password, "field 'textOldPassword'");
    view = finder.findRequiredView(source, R.id.text_new_password1, "field 'textNewPassword1'");
    target.textNewPassword1 = finder.castView(view, R.id.text_new_password1, "field 'textNewPassword1'");
    view = finder.findRequiredView(source, R.id.text_new_password2, "field 'textNewPassword2'");
    target.textNewPassword2 = finder.castView(view, R.id.text_new_password2, "field 'textNewPassword2'");
  }

  /**
   * Only the field references are cleared; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.textOldPassword = null;
    target.textNewPassword1 = null;
    target.textNewPassword2 = null;
  }
}
