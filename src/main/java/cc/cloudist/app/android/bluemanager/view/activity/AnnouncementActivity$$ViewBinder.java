/*
 * Binds the announcement list's recycler, swipe-refresh layout and empty-state label to the
 * activity's fields, and clears those fields again on unbind.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class AnnouncementActivity$$ViewBinder<T extends AnnouncementActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // source. A layout without any of these three ids is therefore caught at bind time, not later
    // as a null field.
    view = finder.findRequiredView(source, R.id.recycler_announcement, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_announcement, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the old views be collected. The fields are unusable until bind
    // runs again.
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.mEmpty = null;
  }
}
