/*
 * Sends a failed workflow detail load to the fragment's handleError. workId is left at its
 * previous value, so later requests reuse the last known work id.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowReviewFragment;

import rx.functions.Action2;

class WorkflowDetailErrorAction implements Action2<WorkflowReviewFragment, Throwable> {
    final WorkflowReviewPresenter presenter;

    WorkflowDetailErrorAction(WorkflowReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(WorkflowReviewFragment fragment, Throwable throwable) {
        // stopRefreshing is not called on this path, unlike on success.
        fragment.handleError(throwable);
    }
}
