/*
 * Back-button click handler for the multi-select download screen; any click simply finishes the
 * activity and closes that screen.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

final class DownloadMultiSelectBackListener implements View.OnClickListener {
  final DownloadMultiSelectActivity activity;

  DownloadMultiSelectBackListener(final DownloadMultiSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    activity.finish();
  }
}
