/*
 * Binds the RecyclerView with id recycler_next_node from the inflated layout into
 * WorkflowSelectNextNodeFragment.mRecyclerView. unbind nulls that field so the fragment stops
 * holding the view.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cc.cloudist.app.android.bluemanager.R;

public class WorkflowSelectNextNodeFragment$$ViewBinder<T extends WorkflowSelectNextNodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_next_node, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_next_node, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
