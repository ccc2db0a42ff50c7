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
        // A failed next page is turned back, so the next load-more asks for it again.
        if (presenter.page > 1) {
            presenter.page -= 1;
        }
        activity.handleError(throwable);
    }
}
