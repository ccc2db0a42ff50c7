package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowReviewFragment;

import rx.c.c_2;

/**
 * Sends workflow detail failures to the fragment's error handling.
 */
class WorkflowDetailErrorAction implements c_2<WorkflowReviewFragment, Throwable> {
    final WorkflowReviewPresenter presenter;

    WorkflowDetailErrorAction(WorkflowReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(WorkflowReviewFragment fragment, Throwable throwable) {
        fragment.handleError(throwable);
    }
}
