/*
 * Connects the schedule detail screen's views to the matching fields of its activity, and later
 * clears them. bind looks up each view by resource id inside source through the finder, which
 * reports a missing view using the quoted description. castView then converts the view to the
 * field's type before it is assigned. The create-discussion button is the only view that also gets
 * a click listener. unbind nulls the same twelve fields that bind assigned.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

public class ScheduleDetailActivity$$ViewBinder<T extends ScheduleDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines reuses the local view: a required lookup, then a cast into the field. A
   * layout that lacks any of these ids fails here, before the activity touches its fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_schedule_name, "field 'textScheduleName'");
    target.textScheduleName = finder.castView(view, R.id.text_schedule_name, "field 'textScheduleName'");
    view = finder.findRequiredView(source, R.id.text_schedule_time, "field 'textScheduleTime'");
    target.textScheduleTime = finder.castView(view, R.id.text_schedule_time, "field 'textScheduleTime'");
    view = finder.findRequiredView(source, R.id.text_schedule_detail_location_content, "field 'textScheduleDetailLocationContent'");
    target.textScheduleDetailLocationContent = finder.castView(view, R.id.text_schedule_detail_location_content, "field 'textScheduleDetailLocationContent'");
    view = finder.findRequiredView(source, R.id.text_schedule_detail_participants_content, "field 'textScheduleDetailParticipantsContent'");
    target.textScheduleDetailParticipantsContent = finder.castView(view, R.id.text_schedule_detail_participants_content, "field 'textScheduleDetailParticipantsContent'");
    view = finder.findRequiredView(source, R.id.participants_toggle, "field 'participantsToggle'");
    target.participantsToggle = finder.castView(view, R.id.participants_toggle, "field 'participantsToggle'");
    view = finder.findRequiredView(source, R.id.text_schedule_detail_visible_content, "field 'textScheduleDetailVisibleContent'");
    target.textScheduleDetailVisibleContent = finder.castView(view, R.id.text_schedule_detail_visible_content, "field 'textScheduleDetailVisibleContent'");
    view = finder.findRequiredView(source, R.id.text_schedule_detail_description_content, "field 'textScheduleDetailDescriptionContent'");
    target.textScheduleDetailDescriptionContent = finder.castView(view, R.id.text_schedule_detail_description_content, "field 'textScheduleDetailDescriptionContent'");
    view = finder.findRequiredView(source, R.id.recycler_discussion, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_discussion, "field 'mRecyclerView'");
    // The description mentions both the field and clickBtnCreateDiscussion because this view
    // serves both. After the cast, the raw view gets a listener built from this binder and the
    // target activity.
    view = finder.findRequiredView(source, R.id.btn_create_discussion, "field 'btnCreateDiscussion' and method 'clickBtnCreateDiscussion'");
    target.btnCreateDiscussion = finder.castView(view, R.id.btn_create_discussion, "field 'btnCreateDiscussion'");
    view.setOnClickListener(
      new ScheduleDetailDiscussionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.empty_discuss, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty_discuss, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.badge_category, "field 'categoryBadge'");
    target.categoryBadge = finder.castView(view, R.id.badge_category, "field 'categoryBadge'");
  }

  /**
   * Clears every field that bind set, in the same order. The click listener set on the
   * create-discussion button is not removed here.
   */
  @Override public void unbind(T target) {
    target.textScheduleName = null;
    target.textScheduleTime = null;
    target.textScheduleDetailLocationContent = null;
    target.textScheduleDetailParticipantsContent = null;
    target.participantsToggle = null;
    target.textScheduleDetailVisibleContent = null;
    target.textScheduleDetailDescriptionContent = null;
    target.mRecyclerView = null;
    target.btnCreateDiscussion = null;
    target.mEmpty = null;
    target.mSwipeRefreshLayout = null;
    target.categoryBadge = null;
  }
}
