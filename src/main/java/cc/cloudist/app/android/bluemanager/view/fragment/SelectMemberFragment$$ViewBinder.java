/*
 * Finds the contact list and the letter sidebar by the same ids the department browser uses, since
 * the member fragment inflates the same layout. Either missing id makes findRequiredView fail.
 * unbind nulls both fields so no views outlive the layout.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

public class SelectMemberFragment$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.fragment.SelectMemberFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_simple, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_simple, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.contact_sidebar, "field 'mSidebar'");
    target.mSidebar = finder.castView(view, R.id.contact_sidebar, "field 'mSidebar'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSidebar = null;
  }
}
