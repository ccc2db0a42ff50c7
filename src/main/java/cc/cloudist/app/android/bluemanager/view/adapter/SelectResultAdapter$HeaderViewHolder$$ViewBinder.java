/*
 * Looks up the title view by id in the source and stores it in a header row holder's name field,
 * then clears that field again in unbind.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SelectResultAdapter$HeaderViewHolder$$ViewBinder<T extends SelectResultAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.name = null;
  }
}
