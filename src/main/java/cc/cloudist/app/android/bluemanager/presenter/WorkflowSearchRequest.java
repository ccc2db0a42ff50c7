package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowListResult;

import java.util.concurrent.TimeUnit;

import rx.c.f;
import rx.j;

class WorkflowSearchRequest implements f {
    final WorkflowSearchPresenter presenter;

    WorkflowSearchRequest(WorkflowSearchPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Same list call as WorkflowListRequest, but passes filterValue as the fourth argument instead
     * of null.
     */
    public j<WorkflowListResult> fetch() {
        return OaRepository.getInstance()
                .getWorkflowList(presenter.page,
                        presenter.keyword,
                        presenter.categoryId,
                        presenter.filterValue)
                .a(300L, TimeUnit.MILLISECONDS)
                .d(new WorkflowSearchResultWrapper(this));
    }

    @Override
    public Object call() {
        return fetch();
    }
}
