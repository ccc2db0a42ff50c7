/*
 * Wires a SimpleViewHolder's name and checkbox fields to the views with matching ids inside the
 * row, casting each view to its field's type. unbind clears both fields. If an id is absent from
 * the layout, findRequiredView fails with the quoted field name in its message.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cc.cloudist.app.android.bluemanager.R;

public class WorkflowSelectOptionAdapter$SimpleViewHolder$$ViewBinder<T extends WorkflowSelectOptionAdapter.SimpleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_workflow_select_option, "field 'name'");
    target.name = finder.castView(view, R.id.text_workflow_select_option, "field 'name'");
    view = finder.findRequiredView(source, R.id.img_workflow_select_option, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.img_workflow_select_option, "field 'checkbox'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.checkbox = null;
  }
}
