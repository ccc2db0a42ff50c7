/*
 * Connects OrganizationActivity's recycler view field to the inflated layout in bind and sets it
 * back to null in unbind.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class OrganizationActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.OrganizationActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_simple, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_simple, "field 'mRecyclerView'");
  }

  /**
   * Only the field is cleared; the adapter set on the view in onCreate stays attached to it.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
