package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.WorkflowSearchActivity;

import rx.functions.Action2;

/**
 * Sends search failures to the activity's error handling.
 */
class WorkflowSearchErrorAction implements Action2<WorkflowSearchActivity, Throwable> {
    final WorkflowSearchPresenter presenter;

    WorkflowSearchErrorAction(WorkflowSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(WorkflowSearchActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
