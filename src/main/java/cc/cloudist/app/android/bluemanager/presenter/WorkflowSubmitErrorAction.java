package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowReviewFragment;

import rx.c.c_2;

/**
 * Sends submit failures to the fragment's error handling.
 */
class WorkflowSubmitErrorAction implements c_2<WorkflowReviewFragment, Throwable> {
    final WorkflowReviewPresenter presenter;

    WorkflowSubmitErrorAction(WorkflowReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(WorkflowReviewFragment fragment, Throwable e) {
        fragment.handleError(e);
    }
}
