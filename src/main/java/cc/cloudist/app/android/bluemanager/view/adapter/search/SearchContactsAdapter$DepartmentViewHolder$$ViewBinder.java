/*
 * Connects a department row's views to the fields of SearchContactsAdapter.DepartmentViewHolder
 * when ButterKnife.bind runs in the holder's constructor, and clears them again on unbind.
 */
package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SearchContactsAdapter$DepartmentViewHolder$$ViewBinder<T extends SearchContactsAdapter.DepartmentViewHolder> implements ViewBinder<T> {
  /**
   * Each required view is looked up by id in the row and cast to its field's type. A missing id
   * fails here, with the quoted field name in the error, so layout ids and holder fields must stay
   * in step.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.department_checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.department_checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.department_name, "field 'textView'");
    target.textView = finder.castView(view, R.id.department_name, "field 'textView'");
    view = finder.findRequiredView(source, R.id.department_parent_name, "field 'parentName'");
    target.parentName = finder.castView(view, R.id.department_parent_name, "field 'parentName'");
    view = finder.findRequiredView(source, R.id.layout_checkbox, "field 'layoutCheckBox'");
    target.layoutCheckBox = finder.castView(view, R.id.layout_checkbox, "field 'layoutCheckBox'");
  }

  /**
   * Nulls every bound field so the holder stops referring to the row's views.
   */
  @Override public void unbind(T target) {
    target.checkBox = null;
    target.textView = null;
    target.parentName = null;
    target.layoutCheckBox = null;
  }
}
