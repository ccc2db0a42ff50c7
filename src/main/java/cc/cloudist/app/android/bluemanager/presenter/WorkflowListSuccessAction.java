/*
 * Applies a workflow list page to the activity. It updates hasNext from the response, then
 * replaces or extends the shown results depending on the page, and ends loading.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.WorkflowListResult;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowActivity;

import rx.functions.Action2;

class WorkflowListSuccessAction implements Action2<WorkflowActivity, WorkflowListResult> {
    final WorkflowListPresenter presenter;

    WorkflowListSuccessAction(WorkflowListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(WorkflowActivity workflowActivity, WorkflowListResult result) {
        // A null next link means no further page, so later loadNextPage calls stop starting
        // requests.
        presenter.hasNext = result.getNext() != null;

        // Page 1, set by search or refresh, replaces the list. Higher pages append, so page 2 adds
        // its results after those of page 1.
        if (presenter.page == 1) {
            workflowActivity.showResults(result);
        } else {
            workflowActivity.appendResults(result);
        }
        workflowActivity.onLoadComplete();
    }
}
