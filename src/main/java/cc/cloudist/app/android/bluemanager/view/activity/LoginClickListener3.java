/*
 * Debounced Butter Knife click listener for the login screen: each accepted click forwards the
 * clicked view to the activity's single onClick, so one handler covers several controls.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener3 extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginClickListener3(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
