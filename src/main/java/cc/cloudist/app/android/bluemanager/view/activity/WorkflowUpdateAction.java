/*
 * For each attachment passed in, collects the editable field values of an existing workflow and
 * sends an update request. A new WorkflowSubmitSubscriber takes the outcome and closes the form on
 * success. The attachment itself is never read.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.UpdateWorkflowBody;
import cc.cloudist.app.android.bluemanager.data.model.MailDetailResult;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

class WorkflowUpdateAction implements Action1<MailDetailResult.Attachment> {
    private final WorkflowFormActivity activity;

    WorkflowUpdateAction(WorkflowFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(MailDetailResult.Attachment attachment) {
        List<UpdateWorkflowBody.Field> newFields = new ArrayList<>();
        // fields, templateFields and fieldValues are read at the same index, so templateFields and
        // fieldValues must be at least as long as fields.
        for (int i = 0; i < activity.fields.size(); i++) {
            if (activity.isInitialNode(activity.templateFields.get(i).getNode())) {
                // Only fields whose template node is an initial node are sent, and their
                // fieldValues entries must be Strings (or null) for the cast.
                newFields.add(new UpdateWorkflowBody().new Field(
                        activity.fields.get(i).getId(), (String) activity.fieldValues.get(i)));
            }
        }
        activity.submitSubscriber = new WorkflowSubmitSubscriber(activity);
        // The request is stored in subscription so that the dialog cancel listeners can stop it.
        activity.subscription = OaRepository.getInstance().updateWorkflow(
                activity.formId, activity.nodeId, UserSession.getInstance().getUserId(),
                activity.handlerId(), newFields, activity.nodeRemark)
                .subscribe(activity.submitSubscriber);
    }
}
