/*
 * Passes the swipe-to-refresh gesture to the announcement screen, which reloads from its first
 * page every time the user pulls down.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class AnnouncementRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final AnnouncementActivity activity;

  AnnouncementRefreshListener(final AnnouncementActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.loadFirstPage();
  }
}
