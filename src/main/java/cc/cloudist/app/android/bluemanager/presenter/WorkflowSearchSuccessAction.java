/*
 * Applies a search result page to the activity. It updates hasNext from the response, then
 * replaces or extends the shown results depending on the page, and ends loading.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.WorkflowListResult;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowSearchActivity;

import rx.functions.Action2;

class WorkflowSearchSuccessAction implements Action2<WorkflowSearchActivity, WorkflowListResult> {
    final WorkflowSearchPresenter presenter;

    WorkflowSearchSuccessAction(WorkflowSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(WorkflowSearchActivity workflowActivity, WorkflowListResult result) {
        // A null next link means no further page, so loadNextPage stops starting requests.
        presenter.hasNext = result.getNext() != null;

        // Page 1, set by search, replaces the list. Later pages append, so page 3 adds its results
        // after pages 1 and 2.
        if (presenter.page == 1) {
            workflowActivity.showResults(result);
        } else {
            workflowActivity.appendResults(result);
        }
        workflowActivity.onLoadComplete();
    }
}
