/*
 * Coordinates the workflow review screen through four request sets keyed by id: detail 1000,
 * submit 1001, delete 1002 and approve 1003. The detail load fills workId, which the other three
 * read together with approveStatus and comment, so it must succeed before they send a real work
 * id.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowReviewFragment;

public class WorkflowReviewPresenter extends BasePresenter<WorkflowReviewFragment> {
    /**
     * Set by loadWorkflow and read by WorkflowDetailRequest.
     */
    int workflowId;
    /**
     * Written by WorkflowDetailSuccessAction from the first detail entry. Its int default is 0
     * until then.
     */
    int workId;
    int approveStatus;
    String comment;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartable(1000, new WorkflowDetailRequest(this),
                new WorkflowDetailSuccessAction(this),
                new WorkflowDetailErrorAction(this));

        // Each id must be unique within the presenter, because start(id) selects the request set
        // by that number.
        restartable(1003, new WorkflowApproveRequest(this),
                new WorkflowApproveSuccessAction(this),
                new WorkflowApproveErrorAction(this));

        restartable(1001, new WorkflowSubmitRequest(this),
                new WorkflowSubmitSuccessAction(this),
                new WorkflowSubmitErrorAction(this));

        restartable(1002, new WorkflowDeleteRequest(this),
                new WorkflowDeleteSuccessAction(this),
                new WorkflowDeleteErrorAction(this));
    }

    public void loadWorkflow(int id) {
        workflowId = id;
        start(1000);
    }
}
