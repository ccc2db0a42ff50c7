/*
 * Connects WorkflowSubmitFragment's annotated fields to the views of its layout. bind looks up
 * each id in source through the Finder, casts the view to the field's type and stores it on
 * target. unbind sets the same nine fields back to null so that the fragment holds no views after
 * its view is gone. The fragment's calls to ButterKnife.bind in onViewCreated and
 * ButterKnife.unbind in onDestroyView reach these two methods.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

public class WorkflowSubmitFragment$$ViewBinder<T extends WorkflowSubmitFragment> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from source, with the quoted field
        // description in the message, so a layout missing any of these views fails at bind time
        // instead of later.
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'");
        target.textWorkflowNextNode = (OATextView) finder.castView((View) finder.findRequiredView(source, R.id.text_workflow_next_node, "field 'textWorkflowNextNode'"), R.id.text_workflow_next_node, "field 'textWorkflowNextNode'");
        target.imgWorkflowNextNodeArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_workflow_next_node_arrow, "field 'imgWorkflowNextNodeArrow'"), R.id.img_workflow_next_node_arrow, "field 'imgWorkflowNextNodeArrow'");
        target.textWorkflowProcessUser = (OATextView) finder.castView((View) finder.findRequiredView(source, R.id.text_workflow_process_user, "field 'textWorkflowProcessUser'"), R.id.text_workflow_process_user, "field 'textWorkflowProcessUser'");
        target.imgWorkflowProcessUserArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_workflow_process_user_arrow, "field 'imgWorkflowProcessUserArrow'"), R.id.img_workflow_process_user_arrow, "field 'imgWorkflowProcessUserArrow'");
        target.edittextWorkflowOption = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edittext_workflow_option, "field 'edittextWorkflowOption'"), R.id.edittext_workflow_option, "field 'edittextWorkflowOption'");
        target.layoutWorkflowNextNode = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_workflow_next_node, "field 'layoutWorkflowNextNode'"), R.id.layout_workflow_next_node, "field 'layoutWorkflowNextNode'");
        target.layoutWorkflowProcessUser = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_workflow_process_user, "field 'layoutWorkflowProcessUser'"), R.id.layout_workflow_process_user, "field 'layoutWorkflowProcessUser'");
        // divider is declared as a plain View, so it needs no cast step.
        target.divider = (View) finder.findRequiredView(source, R.id.divider_workflow_process_user, "field 'divider'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind sets; a field added to bind must also be cleared here.
        target.mSwipeRefreshLayout = null;
        target.textWorkflowNextNode = null;
        target.imgWorkflowNextNodeArrow = null;
        target.textWorkflowProcessUser = null;
        target.imgWorkflowProcessUserArrow = null;
        target.edittextWorkflowOption = null;
        target.layoutWorkflowNextNode = null;
        target.layoutWorkflowProcessUser = null;
        target.divider = null;
    }
}
