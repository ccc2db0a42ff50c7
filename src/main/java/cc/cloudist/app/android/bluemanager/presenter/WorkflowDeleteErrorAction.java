/*
 * Sends a failure of the deleteDelegation request to the fragment's handleError. workId and the
 * other presenter fields are left unchanged.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowReviewFragment;

import rx.functions.Action2;

class WorkflowDeleteErrorAction implements Action2<WorkflowReviewFragment, Throwable> {
    final WorkflowReviewPresenter presenter;

    WorkflowDeleteErrorAction(WorkflowReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(WorkflowReviewFragment fragment, Throwable e) {
        // stopRefreshing is not called on this path, unlike on success.
        fragment.handleError(e);
    }
}
