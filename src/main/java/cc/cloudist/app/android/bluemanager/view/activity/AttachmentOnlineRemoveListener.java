/*
 * Click handler that removes an online attachment from the compose screen. Its model leaves
 * onlineAttachments and its row leaves the online attachment container.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import cc.cloudist.app.android.bluemanager.data.model.MailDetailResult.Attachment;

class AttachmentOnlineRemoveListener implements View.OnClickListener {
    final MailNewActivity activity;
    final View attachmentView;

    AttachmentOnlineRemoveListener(MailNewActivity mailNewActivity, View view) {
        this.activity = mailNewActivity;
        this.attachmentView = view;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's tag must hold the Attachment to drop.
        this.activity.onlineAttachments.remove((Attachment) view.getTag());
        this.activity.mAttachmentOnlineContainer.removeView(this.attachmentView);
    }
}
