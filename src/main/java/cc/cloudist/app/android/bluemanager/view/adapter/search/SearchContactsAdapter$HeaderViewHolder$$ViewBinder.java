/*
 * Fills the single label field of SearchContactsAdapter.HeaderViewHolder from the section header
 * row's R.id.name view and nulls it on unbind; if that view is missing, bind fails.
 */
package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SearchContactsAdapter$HeaderViewHolder$$ViewBinder<T extends SearchContactsAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.name = null;
  }
}
