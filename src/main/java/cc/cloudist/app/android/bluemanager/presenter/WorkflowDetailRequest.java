/*
 * Builds the workflow detail request from the presenter's workflowId. loadWorkflow sets that field
 * before it starts id 1000.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowDetailResult;

import rx.functions.Func0;
import rx.Observable;

class WorkflowDetailRequest implements Func0 {
    final WorkflowReviewPresenter presenter;

    WorkflowDetailRequest(WorkflowReviewPresenter presenter) {
        this.presenter = presenter;
    }

    public Observable<WorkflowDetailResult> fetch() {
        // workflowId is read when fetch runs, so each loadWorkflow call is answered with the id it
        // just stored.
        return OaRepository.getInstance().getWorkflowDetail(presenter.workflowId);
    }

    @Override
    public Object call() {
        // Raw Func0 entry point that returns the typed Observable from fetch.
        return fetch();
    }
}
