/*
 * Links a SelectWorkflowTemplateAdapter.ChildViewHolder to the check image and template name
 * inside its row, using Butter Knife's finder to look up and cast each view.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class SelectWorkflowTemplateAdapter$ChildViewHolder$$ViewBinder<T extends SelectWorkflowTemplateAdapter.ChildViewHolder> implements ViewBinder<T> {
  /**
   * The finder throws if either view is absent from source, and names the field from the quoted
   * text in its message.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkbox_workflow_template, "field 'imgCheckBox'");
    target.imgCheckBox = finder.castView(view, R.id.checkbox_workflow_template, "field 'imgCheckBox'");
    view = finder.findRequiredView(source, R.id.text_template_name, "field 'name'");
    target.name = finder.castView(view, R.id.text_template_name, "field 'name'");
  }

  /**
   * Clears both references so the holder no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.imgCheckBox = null;
    target.name = null;
  }
}
