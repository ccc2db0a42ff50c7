/*
 * Butter Knife debounced click listener for the mail screen; each accepted click forwards the
 * clicked view to the activity's common onClick method.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailClickListener3 extends DebouncingOnClickListener {
  final MailActivity$$ViewBinder binder;
  final MailActivity activity;

  MailClickListener3(MailActivity$$ViewBinder binder, MailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
