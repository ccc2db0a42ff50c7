/*
 * Binds the label holder's positionName field to the row view with id name, casting it to the
 * field's type, and unbind clears it. If the layout has no such view, findRequiredView fails and
 * cites positionName.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cc.cloudist.app.android.bluemanager.R;

public class WorkflowSelectProcessUserPositionAdapter$PositionLabelViewHolder$$ViewBinder<T extends WorkflowSelectProcessUserPositionAdapter.PositionLabelViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'positionName'");
    target.positionName = finder.castView(view, R.id.name, "field 'positionName'");
  }

  @Override public void unbind(T target) {
    target.positionName = null;
  }
}
