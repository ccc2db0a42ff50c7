/*
 * Finds the list view in the simple list layout and stores it in the organization fragment.
 * findRequiredView fails if the id is absent. unbind nulls the field so no view is kept after the
 * layout goes.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

public class SelectOrganizationFragment$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.fragment.SelectOrganizationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_simple, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_simple, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
