/*
 * Binds the RecyclerView with id recycler_select_process_user into
 * WorkflowSelectProcessUserFragment.mRecyclerView. unbind sets that one field back to null.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cc.cloudist.app.android.bluemanager.R;

public class WorkflowSelectProcessUserFragment$$ViewBinder<T extends WorkflowSelectProcessUserFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_select_process_user, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_select_process_user, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
