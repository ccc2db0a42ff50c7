/*
 * Builds the workflow list request from the presenter's page, keyword and categoryId, read when
 * fetch runs. The fourth argument is always null here, while the search request passes its filter
 * value in that slot.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowListResult;

import rx.functions.Func0;
import rx.Observable;

class WorkflowListRequest implements Func0 {
    final WorkflowListPresenter presenter;

    WorkflowListRequest(WorkflowListPresenter presenter) {
        this.presenter = presenter;
    }

    public Observable<WorkflowListResult> fetch() {
        // Example: after search("abc", -1) this sends page 1, keyword "abc", category null and
        // filter null.
        return OaRepository.getInstance().getWorkflowList(presenter.page,
                presenter.keyword,
                presenter.categoryId,
                null);
    }

    @Override
    public Object call() {
        return fetch();
    }
}
