/*
 * Fills the fragment's one view field from an inflated tree: bind looks up recycler_simple and
 * casts it into mRecyclerView, and unbind sets that field back to null so the fragment drops its
 * reference.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SelectResultFragment$$ViewBinder<T extends SelectResultFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_simple, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_simple, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
