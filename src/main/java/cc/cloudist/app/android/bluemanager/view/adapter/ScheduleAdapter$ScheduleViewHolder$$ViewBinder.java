/*
 * Finds a schedule row's colour bar, time text and name text by id in the given source and stores
 * them in the holder's fields. Each lookup goes through findRequiredView, so a missing id fails
 * with the quoted field name. castView casts each view to its field's type. unbind sets the three
 * fields back to null.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cc.cloudist.app.android.bluemanager.R;

public class ScheduleAdapter$ScheduleViewHolder$$ViewBinder<T extends ScheduleAdapter.ScheduleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_color_bar, "field 'mColorBar'");
    target.mColorBar = finder.castView(view, R.id.img_color_bar, "field 'mColorBar'");
    view = finder.findRequiredView(source, R.id.text_schedule_time, "field 'mTextTime'");
    target.mTextTime = finder.castView(view, R.id.text_schedule_time, "field 'mTextTime'");
    view = finder.findRequiredView(source, R.id.text_schedule_name, "field 'mTextName'");
    target.mTextName = finder.castView(view, R.id.text_schedule_name, "field 'mTextName'");
  }

  /**
   * Dropping the references lets the holder stop pointing at views of a row that is gone.
   */
  @Override public void unbind(T target) {
    target.mColorBar = null;
    target.mTextTime = null;
    target.mTextName = null;
  }
}
