/*
 * Fills the avatar, name and subtitle fields of SearchContactsAdapter.MemberViewHolder from a
 * member row when the holder is bound, and nulls them on unbind.
 */
package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SearchContactsAdapter$MemberViewHolder$$ViewBinder<T extends SearchContactsAdapter.MemberViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contact_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.contact_avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    // The field named departmentName is bound to the R.id.position view, and onBindViewHolder
    // writes the joined department:title subtitle into it.
    view = finder.findRequiredView(source, R.id.position, "field 'departmentName'");
    target.departmentName = finder.castView(view, R.id.position, "field 'departmentName'");
  }

  @Override public void unbind(T target) {
    target.avatar = null;
    target.name = null;
    target.departmentName = null;
  }
}
