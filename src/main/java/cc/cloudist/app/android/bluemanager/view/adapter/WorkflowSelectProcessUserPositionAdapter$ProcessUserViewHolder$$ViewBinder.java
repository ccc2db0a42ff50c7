/*
 * Fills the name TextView and avatar drawee of the position adapter's ProcessUserViewHolder from
 * the row's name and contact_avatar views, casting each to its field type. unbind nulls both
 * fields. If an id is missing, findRequiredView fails and names the field.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cc.cloudist.app.android.bluemanager.R;

public class WorkflowSelectProcessUserPositionAdapter$ProcessUserViewHolder$$ViewBinder<T extends WorkflowSelectProcessUserPositionAdapter.ProcessUserViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.contact_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.contact_avatar, "field 'avatar'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.avatar = null;
  }
}
