/*
 * Fills the three view fields of a DepartmentViewHolder from its row view by id, and clears them
 * on unbind. Each lookup is required, so a layout lacking department_checkbox, department_name or
 * layout_checkbox makes bind fail with the field description passed in.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SelectMultiContactsAdapter$DepartmentViewHolder$$ViewBinder<T extends SelectMultiContactsAdapter.DepartmentViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.department_checkbox, "field 'departmentCheckbox'");
    target.departmentCheckbox = finder.castView(view, R.id.department_checkbox, "field 'departmentCheckbox'");
    view = finder.findRequiredView(source, R.id.department_name, "field 'departmentName'");
    target.departmentName = finder.castView(view, R.id.department_name, "field 'departmentName'");
      view = finder.findRequiredView(source, R.id.layout_checkbox, "field 'layoutCheckBox'");
      target.layoutCheckBox = finder.castView(view, R.id.layout_checkbox, "field 'layoutCheckBox'");
  }

  /**
   * Nulling all three fields drops the holder's references to the row's views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.departmentCheckbox = null;
    target.departmentName = null;
      target.layoutCheckBox = null;

  }
}
