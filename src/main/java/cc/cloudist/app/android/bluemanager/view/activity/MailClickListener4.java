/*
 * Debounced click listener bound by Butter Knife on the mail screen; every accepted click sends
 * the clicked view to the activity's single onClick handler.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailClickListener4 extends DebouncingOnClickListener {
  final MailActivity$$ViewBinder binder;
  final MailActivity activity;

  MailClickListener4(MailActivity$$ViewBinder binder, MailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
