/*
 * Links a SelectWorkflowTemplateAdapter.ParentViewHolder to the category name and arrow image in
 * its row, using Butter Knife's finder to look up and cast each view.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SelectWorkflowTemplateAdapter$ParentViewHolder$$ViewBinder<T extends SelectWorkflowTemplateAdapter.ParentViewHolder> implements ViewBinder<T> {
  /**
   * The finder throws if either view is missing under source.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_category_name, "field 'name'");
    target.name = finder.castView(view, R.id.text_category_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.img_toggle, "field 'toggle'");
    target.toggle = finder.castView(view, R.id.img_toggle, "field 'toggle'");
  }

  /**
   * Releases both view references held by the holder.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.toggle = null;
  }
}
