/*
 * Finds the category list view in the inflated layout and stores it in the fragment's field.
 * findRequiredView fails with the quoted description if the id is missing.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

public class SelectCategoryFragment$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.fragment.SelectCategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_select_workflow_category, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_select_workflow_category, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view reference so the fragment keeps no view after its layout is gone.
    target.mRecyclerView = null;
  }
}
