/*
 * Passes each debounced click on a bound profile view to the activity's no-argument onClick. The
 * clicked view itself is not passed on.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserProfileBindingClickListener extends DebouncingOnClickListener {
  final UserProfileActivity$$ViewBinder binder;

  final UserProfileActivity activity;

  UserProfileBindingClickListener(UserProfileActivity$$ViewBinder binder, UserProfileActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick();
  }
}
