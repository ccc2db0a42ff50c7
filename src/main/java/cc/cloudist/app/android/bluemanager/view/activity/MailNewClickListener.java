package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife binding; every bound view of the compose screen goes to the same
 * MailNewActivity.onClick, which tells them apart by id.
 */
class MailNewClickListener extends DebouncingOnClickListener {
  final MailNewActivity$$ViewBinder binder;
  final MailNewActivity activity;

  MailNewClickListener(MailNewActivity$$ViewBinder binder, MailNewActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
