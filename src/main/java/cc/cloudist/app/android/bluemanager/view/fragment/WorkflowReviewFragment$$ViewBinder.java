/*
 * Binds the review fragment's views to its fields by resource id, and routes clicks on five of
 * those views to the fragment's single onClick. bind looks up every view in the source, casts it
 * to the field's type and stores it in the target. Clicks are wrapped so that rapid repeats are
 * filtered before they reach onClick. unbind clears the same fields afterwards, so bind must run
 * first and unbind only after the fragment's view is gone.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import cc.cloudist.app.android.bluemanager.R;

/**
 * Generic over T so the same binder works for WorkflowReviewFragment or any subclass. It writes
 * directly into the target's package-visible fields, which is why it lives in the fragment's
 * package.
 */
public class WorkflowReviewFragment$$ViewBinder<T extends WorkflowReviewFragment> implements ViewBinder<T> {
  /**
   * source is the root that finder searches. Each lookup carries a description naming the field.
   * ButterKnife puts that description into its error when an id is absent, so a layout missing any
   * of these ids fails here rather than leaving a null field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The id and description are passed again to castView so that a type mismatch names the same
    // id and field in its error.
    target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.form_container, "field 'mContainer'"), R.id.form_container, "field 'mContainer'");
    target.mEditName = finder.castView(finder.findRequiredView(source, R.id.edittext_workflow_name, "field 'mEditName'"), R.id.edittext_workflow_name, "field 'mEditName'");
    // One local is reused for the five click-bound views, because the listener must be attached to
    // the found view after it has been stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.btn_approve, "field 'mApproveButton' and method 'onClick'");
    target.mApproveButton = finder.castView(view, R.id.btn_approve, "field 'mApproveButton'");
    // The debouncing wrapper drops a second click that arrives while the first is still being
    // dispatched. It then forwards to the fragment's onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomBar = finder.castView(finder.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'"), R.id.bottom_bar, "field 'bottomBar'");
    target.mTopBoardContainer = finder.castView(finder.findRequiredView(source, R.id.container_workflow_top_board, "field 'mTopBoardContainer'"), R.id.container_workflow_top_board, "field 'mTopBoardContainer'");
    view = finder.findRequiredView(source, R.id.btn_add_attachment, "field 'btnAttachment' and method 'onClick'");
    target.btnAttachment = finder.castView(view, R.id.btn_add_attachment, "field 'btnAttachment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAttachmentContainer = finder.castView(finder.findRequiredView(source, R.id.attachments_container, "field 'mAttachmentContainer'"), R.id.attachments_container, "field 'mAttachmentContainer'");
    target.mAttachmentOnlineContainer = finder.castView(finder.findRequiredView(source, R.id.attachments_online_container, "field 'mAttachmentOnlineContainer'"), R.id.attachments_online_container, "field 'mAttachmentOnlineContainer'");
    target.rootLayout = finder.castView(finder.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'");
    target.textWorkflowProposer = finder.castView(finder.findRequiredView(source, R.id.text_workflow_proposer, "field 'textWorkflowProposer'"), R.id.text_workflow_proposer, "field 'textWorkflowProposer'");
    // The proposer, current-node and current-user rows are bound as whole layouts, so a tap
    // anywhere in the row reaches onClick.
    view = finder.findRequiredView(source, R.id.layout_workflow_proposer, "field 'layoutWorkflowProposer' and method 'onClick'");
    target.layoutWorkflowProposer = finder.castView(view, R.id.layout_workflow_proposer, "field 'layoutWorkflowProposer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textWorkflowCurrentNode = finder.castView(finder.findRequiredView(source, R.id.text_workflow_current_node, "field 'textWorkflowCurrentNode'"), R.id.text_workflow_current_node, "field 'textWorkflowCurrentNode'");
    view = finder.findRequiredView(source, R.id.layout_workflow_current_node, "field 'layoutWorkflowCurrentNode' and method 'onClick'");
    target.layoutWorkflowCurrentNode = finder.castView(view, R.id.layout_workflow_current_node, "field 'layoutWorkflowCurrentNode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textWorkflowCurrentUser = finder.castView(finder.findRequiredView(source, R.id.text_workflow_current_user, "field 'textWorkflowCurrentUser'"), R.id.text_workflow_current_user, "field 'textWorkflowCurrentUser'");
    view = finder.findRequiredView(source, R.id.layout_workflow_current_user, "field 'layoutWorkflowCurrentUser' and method 'onClick'");
    target.layoutWorkflowCurrentUser = finder.castView(view, R.id.layout_workflow_current_user, "field 'layoutWorkflowCurrentUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the sixteen fields that bind set, so the fragment keeps no view references
   * after teardown. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mContainer = null;
    target.mEditName = null;
    target.mApproveButton = null;
    target.bottomBar = null;
    target.mTopBoardContainer = null;
    target.btnAttachment = null;
    target.mAttachmentContainer = null;
    target.mAttachmentOnlineContainer = null;
    target.rootLayout = null;
    target.textWorkflowProposer = null;
    target.layoutWorkflowProposer = null;
    target.textWorkflowCurrentNode = null;
    target.layoutWorkflowCurrentNode = null;
    target.textWorkflowCurrentUser = null;
    target.layoutWorkflowCurrentUser = null;
  }
}
