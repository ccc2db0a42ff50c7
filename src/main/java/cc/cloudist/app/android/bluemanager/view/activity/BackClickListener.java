/*
 * Click handler whose only action is finishing MailDetailActivity, which closes the mail detail
 * screen.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

/**
 * Click handler that finishes MailDetailActivity.
 */
final class BackClickListener implements View.OnClickListener {
  final MailDetailActivity activity;

  BackClickListener(final MailDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    activity.finish();
  }
}
