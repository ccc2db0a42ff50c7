/*
 * Finds the three views an organization row needs in the given source and stores them in the
 * holder's fields, and sets those fields back to null on unbind. Each lookup goes through
 * findRequiredView, which fails when the id is missing from the layout. castView then casts the
 * view to the field's type. The quoted field name labels any such failure.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cc.cloudist.app.android.bluemanager.R;

public class OrganizationAdapter$OrganizationViewHolder$$ViewBinder<T extends OrganizationAdapter.OrganizationViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.organization_name, "field 'organizationName'");
    target.organizationName = finder.castView(view, R.id.organization_name, "field 'organizationName'");
    view = finder.findRequiredView(source, R.id.department_checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.department_checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.layout_checkbox, "field 'layoutCheckBox'");
    target.layoutCheckBox = finder.castView(view, R.id.layout_checkbox, "field 'layoutCheckBox'");
  }

  /**
   * After this the holder no longer refers to the row's views, so reading these fields gives null.
   */
  @Override public void unbind(T target) {
    target.organizationName = null;
    target.checkBox = null;
    target.layoutCheckBox = null;
  }
}
