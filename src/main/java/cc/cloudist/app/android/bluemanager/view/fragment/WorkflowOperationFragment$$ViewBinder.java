/*
 * Connects the views of an inflated WorkflowOperationFragment layout to the fragment's fields, and
 * clears them again. bind looks up each required view by id in the source, casts it to the field's
 * type and stores it on the target. unbind sets the same five fields back to null.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cc.cloudist.app.android.bluemanager.R;

public class WorkflowOperationFragment$$ViewBinder<T extends WorkflowOperationFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from the source,
   * so all five ids must exist in the inflated layout.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_workflow_to_user_title, "field 'textToUserTitle'");
    target.textToUserTitle = finder.castView(view, R.id.text_workflow_to_user_title, "field 'textToUserTitle'");
    view = finder.findRequiredView(source, R.id.layout_workflow_to_user, "field 'layoutWorkflowToUser' and method 'onClick'");
    target.layoutWorkflowToUser = finder.castView(view, R.id.layout_workflow_to_user, "field 'layoutWorkflowToUser'");
    // Only the to-user frame gets a click listener. It is set on the view just found, before the
    // local variable is reused for the next lookup.
    view.setOnClickListener(new WorkflowOperationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edittext_workflow_option, "field 'edittextWorkflowOption'");
    target.edittextWorkflowOption = finder.castView(view, R.id.edittext_workflow_option, "field 'edittextWorkflowOption'");
    view = finder.findRequiredView(source, R.id.text_workflow_to_user, "field 'textWorkflowToUser'");
    target.textWorkflowToUser = finder.castView(view, R.id.text_workflow_to_user, "field 'textWorkflowToUser'");
    view = finder.findRequiredView(source, R.id.layout_opinion, "field 'opinionLayout'");
    target.opinionLayout = finder.castView(view, R.id.layout_opinion, "field 'opinionLayout'");
  }

  @Override public void unbind(T target) {
    target.textToUserTitle = null;
    target.layoutWorkflowToUser = null;
    target.edittextWorkflowOption = null;
    target.textWorkflowToUser = null;
    target.opinionLayout = null;
  }
}
