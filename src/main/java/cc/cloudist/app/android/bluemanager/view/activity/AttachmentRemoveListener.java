/*
 * Click handler that removes a local attachment from the compose screen. Its DownLoadManagerModel
 * leaves localAttachments and its row leaves mAttachmentContainer.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;

class AttachmentRemoveListener implements View.OnClickListener {
    final MailNewActivity activity;
    final View attachmentView;

    AttachmentRemoveListener(MailNewActivity mailNewActivity, View view) {
        this.activity = mailNewActivity;
        this.attachmentView = view;
    }

    @Override
    public void onClick(View view) {
        // The model to drop comes from the clicked view's tag, not from attachmentView.
        this.activity.localAttachments.remove((DownLoadManagerModel) view.getTag());
        this.activity.mAttachmentContainer.removeView(this.attachmentView);
    }
}
