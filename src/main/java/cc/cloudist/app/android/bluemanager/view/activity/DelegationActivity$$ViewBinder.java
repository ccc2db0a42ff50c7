/*
 * Binds the single SuperRecyclerView of a DelegationActivity into its mRecyclerView field by
 * resource id, throwing if the layout lacks it, and nulls the field again in unbind.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class DelegationActivity$$ViewBinder<T extends DelegationActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_delegation, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_delegation, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
