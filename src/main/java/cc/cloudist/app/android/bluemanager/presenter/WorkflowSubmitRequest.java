/*
 * Calls the repository's watchWorkflow with the review presenter's workId. The response carries an
 * EmptyModel.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.functions.Func0;
import rx.Observable;

class WorkflowSubmitRequest implements Func0 {
    final WorkflowReviewPresenter presenter;

    WorkflowSubmitRequest(WorkflowReviewPresenter presenter) {
        this.presenter = presenter;
    }

    public Observable<EmptyModel> fetch() {
        // workId comes from WorkflowDetailSuccessAction. It is 0 if no detail load has succeeded
        // yet.
        return OaRepository.getInstance().watchWorkflow(presenter.workId);
    }

    @Override
    public Object call() {
        // Raw Func0 entry point that returns the typed Observable from fetch.
        return fetch();
    }
}
