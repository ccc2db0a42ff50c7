package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.MailDetailResult;

import rx.Subscriber;

/**
 * Mail upload step. Once the attachments are stored, mode 1 sends the mail; any other mode leaves
 * it saved as a draft and closes the screen.
 */
class MailAttachmentUploadSubscriber extends Subscriber<MailDetailResult.Attachment> {
    final MailNewActivity activity;
    final Integer mailId;

    MailAttachmentUploadSubscriber(MailNewActivity activity, Integer mailId) {
        this.activity = activity;
        this.mailId = mailId;
    }

    @Override
    public void onCompleted() {
        activity.afterSaved(mailId);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(MailDetailResult.Attachment attachment) {

    }
}
