/*
 * Fills an organization row holder's text and delete fields with views found by id in the source,
 * and nulls both in unbind. Both lookups are required, so a missing id fails at bind time with the
 * quoted field name.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SelectResultAdapter$OrganizationResultViewHolder$$ViewBinder<T extends SelectResultAdapter.OrganizationResultViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    target.textView = finder.castView(finder.findRequiredView(source, R.id.organization_name, "field 'textView'"), R.id.organization_name, "field 'textView'");
    target.deleteBtn = finder.castView(finder.findRequiredView(source, R.id.organization_delete, "field 'deleteBtn'"), R.id.organization_delete, "field 'deleteBtn'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
    target.deleteBtn = null;
  }
}
