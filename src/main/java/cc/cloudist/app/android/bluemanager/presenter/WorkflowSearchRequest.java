/*
 * Builds the search request from the presenter's page, keyword, category and filter value. It
 * delays subscribing to the repository call by 300 ms and passes each result on unchanged through
 * WorkflowSearchResultWrapper.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowListResult;

import java.util.concurrent.TimeUnit;

import rx.functions.Func0;
import rx.Observable;

class WorkflowSearchRequest implements Func0 {
    final WorkflowSearchPresenter presenter;

    WorkflowSearchRequest(WorkflowSearchPresenter presenter) {
        this.presenter = presenter;
    }

    public Observable<WorkflowListResult> fetch() {
        // All four presenter fields are read when fetch runs. For example, after search("x", "f",
        // -1) it sends page 1, "x", null and "f".
        return OaRepository.getInstance()
                .getWorkflowList(presenter.page,
                        presenter.keyword,
                        presenter.categoryId,
                        presenter.filterValue)
                .delaySubscription(300L, TimeUnit.MILLISECONDS)
                .flatMap(new WorkflowSearchResultWrapper(this));
    }

    @Override
    public Object call() {
        return fetch();
    }
}
