/*
 * Passes each click on another bound user detail view to the same activity onClick. Rapid repeat
 * clicks are dropped by DebouncingOnClickListener first.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailBindingClickListener2 extends DebouncingOnClickListener {
  final UserDetailActivity$$ViewBinder binder;

  final UserDetailActivity activity;

  UserDetailBindingClickListener2(UserDetailActivity$$ViewBinder binder, UserDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
