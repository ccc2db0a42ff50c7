/*
 * Butter Knife debounced click listener for the mail screen; each accepted click passes the
 * clicked view on to the activity's single onClick handler.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailClickListener1 extends DebouncingOnClickListener {
  final MailActivity$$ViewBinder binder;
  final MailActivity activity;

  MailClickListener1(MailActivity$$ViewBinder binder, MailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
