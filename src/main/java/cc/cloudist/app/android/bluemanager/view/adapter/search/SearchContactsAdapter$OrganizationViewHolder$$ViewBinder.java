/*
 * Fills the checkbox, name and checkbox-container fields of
 * SearchContactsAdapter.OrganizationViewHolder from an organization row, and nulls them on unbind.
 */
package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SearchContactsAdapter$OrganizationViewHolder$$ViewBinder<T extends SearchContactsAdapter.OrganizationViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Organization rows reuse the R.id.department_checkbox id for their checkbox, which is why
    // onCreateViewHolder attaches the click listener through that id for both row types.
    view = finder.findRequiredView(source, R.id.department_checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.department_checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.organization_name, "field 'textView'");
    target.textView = finder.castView(view, R.id.organization_name, "field 'textView'");
    view = finder.findRequiredView(source, R.id.layout_checkbox, "field 'layoutCheckBox'");
    target.layoutCheckBox = finder.castView(view, R.id.layout_checkbox, "field 'layoutCheckBox'");
  }

  @Override public void unbind(T target) {
    target.checkBox = null;
    target.textView = null;
    target.layoutCheckBox = null;
  }
}
