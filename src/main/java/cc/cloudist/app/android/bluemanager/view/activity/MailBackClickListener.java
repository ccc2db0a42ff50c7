/*
 * Click handler for the mail screen that finishes the activity on any click, closing that screen.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

final class MailBackClickListener implements View.OnClickListener {
  final MailActivity activity;

  MailBackClickListener(final MailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    activity.finish();
  }
}
