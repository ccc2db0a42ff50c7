/*
 * Fills a member row holder with its avatar, name and delete views, each found by id in the
 * source, and nulls all three in unbind. Every lookup is required, so a layout lacking any of
 * these ids fails at bind time, naming the quoted field.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SelectResultAdapter$MemberResultViewHolder$$ViewBinder<T extends SelectResultAdapter.MemberResultViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    target.avatar = finder.castView(finder.findRequiredView(source, R.id.member_avatar, "field 'avatar'"), R.id.member_avatar, "field 'avatar'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.member_name, "field 'name'"), R.id.member_name, "field 'name'");
    target.deleteBtn = finder.castView(finder.findRequiredView(source, R.id.member_delete, "field 'deleteBtn'"), R.id.member_delete, "field 'deleteBtn'");
  }

  @Override public void unbind(T target) {
    target.avatar = null;
    target.name = null;
    target.deleteBtn = null;
  }
}
