/*
 * Binds the single SuperRecyclerView of a SearchContactsFragment by id, raising an error named
 * after the field if the layout lacks it. Unbind clears the field so the fragment drops the view
 * reference.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class SearchContactsFragment$$ViewBinder<T extends SearchContactsFragment>
  implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.mRecyclerView = (SuperRecyclerView) finder.castView(
      (View) finder.findRequiredView(source, R.id.recycler_simple, "field 'mRecyclerView'"),
      R.id.recycler_simple, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
