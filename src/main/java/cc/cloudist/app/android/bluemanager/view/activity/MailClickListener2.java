/*
 * Debounced Butter Knife click listener for the mail screen: rapid repeats are dropped, and each
 * accepted click hands its view to the activity's shared onClick.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailClickListener2 extends DebouncingOnClickListener {
  final MailActivity$$ViewBinder binder;
  final MailActivity activity;

  MailClickListener2(MailActivity$$ViewBinder binder, MailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
