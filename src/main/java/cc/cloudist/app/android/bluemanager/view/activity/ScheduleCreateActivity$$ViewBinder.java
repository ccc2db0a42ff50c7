/*
 * Wires the schedule form's views into a ScheduleCreateActivity after its layout is inflated. bind
 * first looks up nine views by resource id and casts each into the matching field. It then
 * attaches a separate click listener object, built with this binder and the target, to each of
 * seven row layouts. unbind clears the nine field references again but does not detach the click
 * listeners. bind must run after the target's content view is set, because every lookup here is
 * required.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

public class ScheduleCreateActivity$$ViewBinder<T extends ScheduleCreateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception when the id is absent from source, and the quoted
   * description names the field or method in that message. castView converts the View to the
   * field's declared type, so a layout whose view has another type fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_schedule_name_content, "field 'editScheduleTitle'");
    target.editScheduleTitle = finder.castView(view, R.id.edit_schedule_name_content, "field 'editScheduleTitle'");
    view = finder.findRequiredView(source, R.id.text_schedule_category_content, "field 'textScheduleCategory'");
    target.textScheduleCategory = finder.castView(view, R.id.text_schedule_category_content, "field 'textScheduleCategory'");
    view = finder.findRequiredView(source, R.id.text_schedule_start_time_content, "field 'textScheduleStartTime'");
    target.textScheduleStartTime = finder.castView(view, R.id.text_schedule_start_time_content, "field 'textScheduleStartTime'");
    view = finder.findRequiredView(source, R.id.text_schedule_end_time_content, "field 'textScheduleEndTime'");
    target.textScheduleEndTime = finder.castView(view, R.id.text_schedule_end_time_content, "field 'textScheduleEndTime'");
    view = finder.findRequiredView(source, R.id.text_schedule_participants_content, "field 'textScheduleParticipants'");
    target.textScheduleParticipants = finder.castView(view, R.id.text_schedule_participants_content, "field 'textScheduleParticipants'");
    view = finder.findRequiredView(source, R.id.text_schedule_visible_content, "field 'textScheduleVisible'");
    target.textScheduleVisible = finder.castView(view, R.id.text_schedule_visible_content, "field 'textScheduleVisible'");
    view = finder.findRequiredView(source, R.id.edit_location_content, "field 'editLocation'");
    target.editLocation = finder.castView(view, R.id.edit_location_content, "field 'editLocation'");
    view = finder.findRequiredView(source, R.id.edit_description_content, "field 'editDescription'");
    target.editDescription = finder.castView(view, R.id.edit_description_content, "field 'editDescription'");
    view = finder.findRequiredView(source, R.id.empty_edittext, "field 'emptyEdittext'");
    target.emptyEdittext = finder.castView(view, R.id.empty_edittext, "field 'emptyEdittext'");
    // From here on the lookups serve click handling only: the view is not stored, and each row
    // gets its own listener class rather than a shared one.
    view = finder.findRequiredView(source, R.id.layout_category, "method 'onClick'");
    view.setOnClickListener(
      new ScheduleCreateButtonClickListener(
        this, target
      )
    );
    view = finder.findRequiredView(source, R.id.layout_start_time, "method 'onClick'");
    view.setOnClickListener(
      new ScheduleCreateButtonClickListenerA(
        this, target
      )
    );
    view = finder.findRequiredView(source, R.id.layout_end_time, "method 'onClick'");
    view.setOnClickListener(
      new ScheduleCreateButtonClickListenerB(
        this, target
      )
    );
    view = finder.findRequiredView(source, R.id.layout_participants, "method 'onClick'");
    view.setOnClickListener(
      new ScheduleCreateButtonClickListenerC(
        this, target
      )
    );
    view = finder.findRequiredView(source, R.id.layout_visible, "method 'onClick'");
    view.setOnClickListener(
      new ScheduleCreateButtonClickListenerD(
        this, target
      )
    );
    view = finder.findRequiredView(source, R.id.layout_location, "method 'onClick'");
    view.setOnClickListener(
      new ScheduleCreateButtonClickListenerE(
        this, target
      )
    );
    view = finder.findRequiredView(source, R.id.layout_schedule_name, "method 'onClick'");
    view.setOnClickListener(
      new ScheduleCreateButtonClickListenerF(
        this, target
      )
    );
  }

  /**
   * Only the nine fields are nulled, so the target no longer holds its views; listeners set during
   * bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.editScheduleTitle = null;
    target.textScheduleCategory = null;
    target.textScheduleStartTime = null;
    target.textScheduleEndTime = null;
    target.textScheduleParticipants = null;
    target.textScheduleVisible = null;
    target.editLocation = null;
    target.editDescription = null;
    target.emptyEdittext = null;
  }
}
