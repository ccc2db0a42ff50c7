/*
 * Butter Knife click listener for the download search screen: the debouncing base class drops
 * rapid repeat clicks, and each accepted click calls the activity's no-argument onClick.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadSearchClickListener extends DebouncingOnClickListener {
  final DownloadSearchActivity$$ViewBinder binder;
  final DownloadSearchActivity activity;

  DownloadSearchClickListener(DownloadSearchActivity$$ViewBinder binder, DownloadSearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
