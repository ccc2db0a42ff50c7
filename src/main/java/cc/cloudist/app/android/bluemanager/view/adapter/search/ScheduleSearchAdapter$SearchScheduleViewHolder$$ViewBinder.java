/*
 * Binds and releases the three view fields of a schedule search row holder. bind looks up each
 * required view by its resource id in the source and casts it into the matching holder field, and
 * unbind sets the same fields back to null.
 */
package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.view.View;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

public class ScheduleSearchAdapter$SearchScheduleViewHolder$$ViewBinder<T extends ScheduleSearchAdapter.SearchScheduleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the row layout lacks this id,
    // so a missing view shows up at bind time instead of as a later null field.
    view = finder.findRequiredView(source, R.id.img_color_bar, "field 'colorBar'");
    target.colorBar = finder.castView(view, R.id.img_color_bar, "field 'colorBar'");
    view = finder.findRequiredView(source, R.id.text_schedule_time, "field 'time'");
    target.time = finder.castView(view, R.id.text_schedule_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.text_schedule_name, "field 'name'");
    target.name = finder.castView(view, R.id.text_schedule_name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.colorBar = null;
    target.time = null;
    target.name = null;
  }
}
