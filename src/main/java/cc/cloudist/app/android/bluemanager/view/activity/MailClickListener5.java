/*
 * Butter Knife debounced click listener for the mail screen that passes each accepted click's view
 * to the activity's shared onClick, like its sibling listeners.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailClickListener5 extends DebouncingOnClickListener {
  final MailActivity$$ViewBinder binder;
  final MailActivity activity;

  MailClickListener5(MailActivity$$ViewBinder binder, MailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
