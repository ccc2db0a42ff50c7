package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

/**
 * Consumes long clicks on the mail body, so no text selection starts.
 */
final class NoopLongClickListener implements View.OnLongClickListener {
  final MailDetailActivity activity;

  NoopLongClickListener(final MailDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onLongClick(final View v) {
    return true;
  }
}
