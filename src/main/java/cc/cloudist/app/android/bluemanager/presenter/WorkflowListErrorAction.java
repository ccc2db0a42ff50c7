package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.WorkflowActivity;

import rx.functions.Action2;

/**
 * Sends workflow list failures to the activity's error handling.
 */
class WorkflowListErrorAction implements Action2<WorkflowActivity, Throwable> {
    final WorkflowListPresenter presenter;

    WorkflowListErrorAction(WorkflowListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(WorkflowActivity workflowActivity, Throwable throwable) {
        // A failed next page is turned back, so the next load-more asks for it again.
        if (presenter.page > 1) {
            presenter.page -= 1;
        }
        workflowActivity.handleError(throwable);
    }
}
