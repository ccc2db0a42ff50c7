/*
 * Links a WorkflowCategoryAdapter.WorkflowCategoryViewHolder to its category name text, looking up
 * and casting the view with Butter Knife's finder.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class WorkflowCategoryAdapter$WorkflowCategoryViewHolder$$ViewBinder<T extends WorkflowCategoryAdapter.WorkflowCategoryViewHolder> implements ViewBinder<T> {
  /**
   * The finder throws if the name view is missing.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_category_name, "field 'categoryName'");
    target.categoryName = finder.castView(view, R.id.text_category_name, "field 'categoryName'");
  }

  /**
   * Clears the single view reference held by the holder.
   */
  @Override public void unbind(T target) {
    target.categoryName = null;
  }
}
