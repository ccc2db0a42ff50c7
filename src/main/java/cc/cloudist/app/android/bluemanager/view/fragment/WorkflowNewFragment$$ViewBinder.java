/*
 * Connects WorkflowNewFragment's annotated fields to the views of its inflated layout and routes
 * clicks back to it. bind looks up each view by resource id in the given source, casts it to the
 * field's type and stores it on the target. Five of those views also get a click listener that
 * forwards to the target's single onClick method. unbind nulls the same thirteen fields so the
 * fragment stops holding view references, and it is meant to follow a bind on the same target.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

public class WorkflowNewFragment$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.fragment.WorkflowNewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The fragment passes its inflated root view as source. Every lookup is required, so a layout
   * lacking any of these ids makes bind fail with the quoted field description rather than leave a
   * null field behind.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view only needs to live long enough to be
    // cast and, for clickable ones, to get its listener.
    View view;
    view = finder.findRequiredView(source, R.id.form_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.form_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.edittext_workflow_name, "field 'mEditName'");
    target.mEditName = finder.castView(view, R.id.edittext_workflow_name, "field 'mEditName'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollview, "field 'scrollView'");
    // The description names both the field and the method, so a missing view reports both uses of
    // this id.
    view = finder.findRequiredView(source, R.id.btn_add_attachment, "field 'btnAttachment' and method 'onClick'");
    target.btnAttachment = finder.castView(view, R.id.btn_add_attachment, "field 'btnAttachment'");
    // A debouncing listener collapses rapid repeated taps into one call. The fragment's onClick
    // tells these five views apart by their id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is a final parameter, so each anonymous listener can capture it and call back
          // into the fragment after bind returns.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.attachments_container, "field 'mAttachmentContainer'");
    target.mAttachmentContainer = finder.castView(view, R.id.attachments_container, "field 'mAttachmentContainer'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_workflow_proposer, "field 'textWorkflowProposer'");
    target.textWorkflowProposer = finder.castView(view, R.id.text_workflow_proposer, "field 'textWorkflowProposer'");
    view = finder.findRequiredView(source, R.id.layout_workflow_proposer, "field 'layoutWorkflowProposer' and method 'onClick'");
    target.layoutWorkflowProposer = finder.castView(view, R.id.layout_workflow_proposer, "field 'layoutWorkflowProposer'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_workflow_current_node, "field 'textWorkflowCurrentNode'");
    target.textWorkflowCurrentNode = finder.castView(view, R.id.text_workflow_current_node, "field 'textWorkflowCurrentNode'");
    view = finder.findRequiredView(source, R.id.layout_workflow_current_node, "field 'layoutWorkflowCurrentNode' and method 'onClick'");
    target.layoutWorkflowCurrentNode = finder.castView(view, R.id.layout_workflow_current_node, "field 'layoutWorkflowCurrentNode'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_workflow_current_user, "field 'textWorkflowCurrentUser'");
    target.textWorkflowCurrentUser = finder.castView(view, R.id.text_workflow_current_user, "field 'textWorkflowCurrentUser'");
    view = finder.findRequiredView(source, R.id.layout_workflow_current_user, "field 'layoutWorkflowCurrentUser' and method 'onClick'");
    target.layoutWorkflowCurrentUser = finder.castView(view, R.id.layout_workflow_current_user, "field 'layoutWorkflowCurrentUser'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared. The click listeners set in bind are left on the views, still
   * holding the target.
   */
  @Override public void unbind(T target) {
    target.mContainer = null;
    target.mEditName = null;
    target.mSwipeRefreshLayout = null;
    target.scrollView = null;
    target.btnAttachment = null;
    target.mAttachmentContainer = null;
    target.btnSubmit = null;
    target.textWorkflowProposer = null;
    target.layoutWorkflowProposer = null;
    target.textWorkflowCurrentNode = null;
    target.layoutWorkflowCurrentNode = null;
    target.textWorkflowCurrentUser = null;
    target.layoutWorkflowCurrentUser = null;
  }
}
