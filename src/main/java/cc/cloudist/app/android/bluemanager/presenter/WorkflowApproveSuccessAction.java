/*
 * Handles success of the request registered under id 1003. The EmptyModel payload is ignored, and
 * only the fragment's refresh indicator is stopped.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;
import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowReviewFragment;

import rx.functions.Action2;

class WorkflowApproveSuccessAction implements Action2<WorkflowReviewFragment, EmptyModel> {
    final WorkflowReviewPresenter presenter;

    WorkflowApproveSuccessAction(WorkflowReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(WorkflowReviewFragment fragment, EmptyModel empty) {
        // The fragment's shown workflow is not reloaded here, so any change the request made
        // appears only after another loadWorkflow.
        fragment.stopRefreshing();
    }
}
