/*
 * Binds the announcement detail screen's title, content, time, swipe-refresh layout and attachment
 * container to the activity's fields, and nulls those fields on unbind so the views can be
 * released.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class AnnouncementDetailActivity$$ViewBinder<T extends AnnouncementDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted field name when its id is absent from the layout.
    // The cast that follows fails if the view has a different type from the field, so both layout
    // and field types must agree.
    view = finder.findRequiredView(source, R.id.announcement_detail_title, "field 'mAnnouncementTitle'");
    target.mAnnouncementTitle = finder.castView(view, R.id.announcement_detail_title, "field 'mAnnouncementTitle'");
    view = finder.findRequiredView(source, R.id.announcement_detail_content, "field 'mAnnouncementContent'");
    target.mAnnouncementContent = finder.castView(view, R.id.announcement_detail_content, "field 'mAnnouncementContent'");
    view = finder.findRequiredView(source, R.id.announcement_detail_time, "field 'mAnnouncementTime'");
    target.mAnnouncementTime = finder.castView(view, R.id.announcement_detail_time, "field 'mAnnouncementTime'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.attachments_container, "field 'mAttachmentContainer'");
    target.mAttachmentContainer = finder.castView(view, R.id.attachments_container, "field 'mAttachmentContainer'");
  }

  @Override
  public void unbind(T target) {
    // After this the fields are null until bind runs again, so nothing should touch them between
    // unbind and the next bind.
    target.mAnnouncementTitle = null;
    target.mAnnouncementContent = null;
    target.mAnnouncementTime = null;
    target.mSwipeRefreshLayout = null;
    target.mAttachmentContainer = null;
  }
}
