/*
 * Remove-button handler for one attachment row in WorkflowReviewFragment. It deletes the tagged
 * DownLoadManagerModel from the list, assigns the list to the hosting WorkflowFormActivity's
 * attachments, and removes the row view.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowFormActivity;

import java.util.List;

class WorkflowReviewAttachmentRemoveListener implements View.OnClickListener {

    final WorkflowReviewFragment fragment;

    final List attachments;
    final View attachmentView;

    WorkflowReviewAttachmentRemoveListener(WorkflowReviewFragment fragment, List attachments, View attachmentView) {
        this.fragment = fragment;

        this.attachments = attachments;
        this.attachmentView = attachmentView;
    }

    @Override
    public void onClick(View v) {
        // The tag is matched with equals, and a missing entry leaves the list unchanged though the
        // row is still removed. A host of another activity type throws ClassCastException.
        attachments.remove((DownLoadManagerModel) v.getTag());
        ((WorkflowFormActivity) fragment.getActivity()).attachments = attachments;
        fragment.mAttachmentContainer.removeView(attachmentView);
    }
}
