/*
 * Finds the department and organization rows in the contacts main layout and attaches a click
 * listener to each. Each listener is given this binder and the target fragment. unbind has nothing
 * to clear because no view is stored in a field.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

public class SelectContactsMainFragment$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.fragment.SelectContactsMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_department, "method 'clickDepartmentBtn'");
    view.setOnClickListener(new SelectContactsMainDepartmentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_organization, "method 'clickOrganizationBtn'");
    view.setOnClickListener(new SelectContactsMainOrganizationClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
  }
}
