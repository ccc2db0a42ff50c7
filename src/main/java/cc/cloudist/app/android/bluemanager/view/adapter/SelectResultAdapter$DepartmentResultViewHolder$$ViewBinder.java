/*
 * Puts the department name and delete views, found by id in the source, into a department row
 * holder's two fields, and nulls both in unbind. Both lookups are required, so a layout missing
 * either id fails here, naming the quoted field.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SelectResultAdapter$DepartmentResultViewHolder$$ViewBinder<T extends SelectResultAdapter.DepartmentResultViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    target.textView = finder.castView(finder.findRequiredView(source, R.id.department_name, "field 'textView'"), R.id.department_name, "field 'textView'");
    target.deleteBtn = finder.castView(finder.findRequiredView(source, R.id.department_delete, "field 'deleteBtn'"), R.id.department_delete, "field 'deleteBtn'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
    target.deleteBtn = null;
  }
}
