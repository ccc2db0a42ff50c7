/*
 * Passes each click on a bound user detail view to the activity's onClick.
 * DebouncingOnClickListener drops rapid repeat clicks, and the binder is kept.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailBindingClickListener extends DebouncingOnClickListener {
  final UserDetailActivity$$ViewBinder binder;

  final UserDetailActivity activity;

  UserDetailBindingClickListener(UserDetailActivity$$ViewBinder binder, UserDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
