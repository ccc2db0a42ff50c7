/*
 * Finds a category row's switch, label and colour bar by id in the given source and stores them in
 * the holder's fields. Each lookup goes through findRequiredView, so a missing id fails with the
 * quoted field name. castView casts each view to its field's type. unbind sets all three fields
 * back to null.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cc.cloudist.app.android.bluemanager.R;

public class ScheduleCategoryAdapter$ScheduleCategoryViewHolder$$ViewBinder<T extends ScheduleCategoryAdapter.ScheduleCategoryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.switch_schedule_category, "field 'mSwitch'");
    target.mSwitch = finder.castView(view, R.id.switch_schedule_category, "field 'mSwitch'");
    view = finder.findRequiredView(source, R.id.text_schedule_category, "field 'mTextCategory'");
    target.mTextCategory = finder.castView(view, R.id.text_schedule_category, "field 'mTextCategory'");
    view = finder.findRequiredView(source, R.id.img_color_bar, "field 'mColorBar'");
    target.mColorBar = finder.castView(view, R.id.img_color_bar, "field 'mColorBar'");
  }

  /**
   * Clears the references so the holder stops pointing at the row's old views.
   */
  @Override public void unbind(T target) {
    target.mSwitch = null;
    target.mTextCategory = null;
    target.mColorBar = null;
  }
}
