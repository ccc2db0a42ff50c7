/*
 * Handles the result of creating a workflow instance, the first step of submitting a new form. It
 * stores the instance on the activity and then either uploads the picked attachments, chaining to
 * AttachmentUploadSubscriber (which submits when the upload completes), or submits directly when
 * there are none. Errors only dismiss the progress dialog.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowNewInstanceResult;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

class WorkflowInstanceSubscriber extends Subscriber<WorkflowNewInstanceResult> {
    final WorkflowFormActivity activity;

    WorkflowInstanceSubscriber(WorkflowFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.progressDialog.dismiss();
    }

    @Override
    public void onNext(WorkflowNewInstanceResult instance) {
        activity.instanceResult = instance;
        if (activity.attachments != null && activity.attachments.size() != 0) {
            List<String> files = new ArrayList<>();
            for (int i = 0; i < activity.attachments.size(); i++) {
                files.add(activity.attachments.get(i).getPath());
            }
            // The instance must carry at least one getWor() entry, and only the first entry's id
            // is used for the upload.
            int workflowId = ((WorkflowNewInstanceResult.Wor) instance.getWor().get(0)).getId();
            activity.attachmentSubscriber = new AttachmentUploadSubscriber(activity);
            // Replacing subscription lets the cancel listeners stop this upload rather than the
            // finished creation call.
            activity.subscription = OaRepository.getInstance()
                    .uploadAttachments(workflowId, files)
                    .subscribe(activity.attachmentSubscriber);
        } else {
            activity.submitForm();
        }
    }
}
