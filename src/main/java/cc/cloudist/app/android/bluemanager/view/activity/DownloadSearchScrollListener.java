/*
 * Scroll listener for the download search results that hides the search field's soft keyboard when
 * the user starts dragging the list from rest.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.support.v7.widget.RecyclerView;

import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;

final class DownloadSearchScrollListener extends RecyclerView.OnScrollListener {
  final DownloadSearchActivity activity;
  /**
   * 列表滚动状态
   */
  int lastScrollState;

  DownloadSearchScrollListener(final DownloadSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(final RecyclerView recyclerView,
      final int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // Only the change from state 0 to 1 (idle to dragging in RecyclerView) hides the keyboard, so
    // continued scrolling does not. lastScrollState starts at 0, so the first drag also counts.
    if (newState == 1 && lastScrollState == 0) {
      KeyboardUtils.hideKeyboard(activity, activity.editSearch);
    }
    lastScrollState = newState;
  }
}
