/*
 * Links a WorkflowAdapter.WorkflowViewHolder to the six views of a workflow row: the color bar,
 * the workflow name, the user name, the template name, the time and the state badge. Butter
 * Knife's finder looks up each view and casts it to the field's type.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class WorkflowAdapter$WorkflowViewHolder$$ViewBinder<T extends WorkflowAdapter.WorkflowViewHolder> implements ViewBinder<T> {
  /**
   * Each lookup is required, so a row layout missing any of these ids makes the finder throw. The
   * thrown error names the field from the quoted text.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_color_bar, "field 'colorBar'");
    target.colorBar = finder.castView(view, R.id.img_color_bar, "field 'colorBar'");
    view = finder.findRequiredView(source, R.id.text_workflow_name, "field 'workflowName'");
    target.workflowName = finder.castView(view, R.id.text_workflow_name, "field 'workflowName'");
    view = finder.findRequiredView(source, R.id.text_user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.text_user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.text_workflow_template, "field 'workflowTemplate'");
    target.workflowTemplate = finder.castView(view, R.id.text_workflow_template, "field 'workflowTemplate'");
    view = finder.findRequiredView(source, R.id.text_workflow_time, "field 'workflowTime'");
    target.workflowTime = finder.castView(view, R.id.text_workflow_time, "field 'workflowTime'");
    view = finder.findRequiredView(source, R.id.badge_state, "field 'stateBadge'");
    target.stateBadge = finder.castView(view, R.id.badge_state, "field 'stateBadge'");
  }

  /**
   * Clears all six view references so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.colorBar = null;
    target.workflowName = null;
    target.userName = null;
    target.workflowTemplate = null;
    target.workflowTime = null;
    target.stateBadge = null;
  }
}
