package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.WorkflowActivity;

import rx.c.c_2;

/**
 * Sends workflow list failures to the activity's error handling.
 */
class WorkflowListErrorAction implements c_2<WorkflowActivity, Throwable> {
    final WorkflowListPresenter presenter;

    WorkflowListErrorAction(WorkflowListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(WorkflowActivity workflowActivity, Throwable throwable) {
        workflowActivity.handleError(throwable);
    }
}
