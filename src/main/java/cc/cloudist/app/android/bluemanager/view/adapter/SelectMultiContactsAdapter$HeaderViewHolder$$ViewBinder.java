/*
 * Binds a HeaderViewHolder to its row view. headerName is looked up and cast to its field type,
 * and unbind sets both fields back to null.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SelectMultiContactsAdapter$HeaderViewHolder$$ViewBinder<T extends SelectMultiContactsAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'headerName'");
    target.headerName = finder.castView(view, R.id.name, "field 'headerName'");
    // blank is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.blank_padding, "field 'blank'");
    target.blank = view;
  }

  @Override public void unbind(T target) {
    target.headerName = null;
    target.blank = null;
  }
}
