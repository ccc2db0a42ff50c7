/*
 * Passes each debounced click on a bound user detail view to the activity's onClick. The view is
 * passed through, so onClick can tell the views apart.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailBindingClickListener3 extends DebouncingOnClickListener {
  final UserDetailActivity$$ViewBinder binder;

  final UserDetailActivity activity;

  UserDetailBindingClickListener3(UserDetailActivity$$ViewBinder binder, UserDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
