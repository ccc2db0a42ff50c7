/*
 * Calls the repository's deleteDelegation with the review presenter's workId. The response carries
 * an EmptyModel.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.functions.Func0;
import rx.Observable;

class WorkflowDeleteRequest implements Func0 {
    final WorkflowReviewPresenter presenter;

    WorkflowDeleteRequest(WorkflowReviewPresenter presenter) {
        this.presenter = presenter;
    }

    public Observable<EmptyModel> fetch() {
        // workId comes from the last successful detail load. It is 0 if that load never succeeded.
        return OaRepository.getInstance().deleteDelegation(presenter.workId);
    }

    @Override
    public Object call() {
        // Raw Func0 entry point that returns the typed Observable from fetch.
        return fetch();
    }
}
