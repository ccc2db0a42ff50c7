/*
 * Sends a failure of the watchWorkflow request to the fragment's handleError. No presenter field
 * is changed.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowReviewFragment;

import rx.functions.Action2;

class WorkflowSubmitErrorAction implements Action2<WorkflowReviewFragment, Throwable> {
    final WorkflowReviewPresenter presenter;

    WorkflowSubmitErrorAction(WorkflowReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(WorkflowReviewFragment fragment, Throwable e) {
        // stopRefreshing is not called on this path, unlike on success.
        fragment.handleError(e);
    }
}
