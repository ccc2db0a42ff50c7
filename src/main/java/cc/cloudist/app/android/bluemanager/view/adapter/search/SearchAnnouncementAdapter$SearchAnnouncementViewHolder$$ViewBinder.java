/*
 * Binds and releases the title, time and badge views of an announcement search row holder. bind
 * looks up each required view by resource id and casts it into the holder's field, and unbind
 * nulls all three.
 */
package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.view.View;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

public class SearchAnnouncementAdapter$SearchAnnouncementViewHolder$$ViewBinder<T extends SearchAnnouncementAdapter.SearchAnnouncementViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.announcement_title, "field 'title'");
    target.title = finder.castView(view, R.id.announcement_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.announcement_time, "field 'time'");
    target.time = finder.castView(view, R.id.announcement_time, "field 'time'");
    // The badge is required like the other two views, so a row layout without it fails when bound.
    view = finder.findRequiredView(source, R.id.badge, "field 'badge'");
    target.badge = finder.castView(view, R.id.badge, "field 'badge'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.time = null;
    target.badge = null;
  }
}
