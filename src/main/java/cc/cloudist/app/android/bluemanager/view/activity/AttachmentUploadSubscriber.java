/*
 * Finishes the attachment upload step of a workflow form. When the upload stream completes, it
 * submits the form; on an error, it only dismisses the progress dialog and leaves the form open.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.MailDetailResult;

import rx.Subscriber;

class AttachmentUploadSubscriber extends Subscriber<MailDetailResult.Attachment> {
    final WorkflowFormActivity activity;

    AttachmentUploadSubscriber(WorkflowFormActivity activity) { this.activity = activity; }

    @Override
    public void onCompleted() {
        activity.submitForm();
    }

    @Override
    public void onError(Throwable e) {
        activity.progressDialog.dismiss();
    }

    /**
     * Each uploaded attachment is ignored here, because only completion matters.
     */
    @Override
    public void onNext(MailDetailResult.Attachment attachment) {

    }
}
