package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.c.f;
import rx.j;

class WorkflowDeleteRequest implements f {
    final WorkflowReviewPresenter presenter;

    WorkflowDeleteRequest(WorkflowReviewPresenter presenter) {
        this.presenter = presenter;
    }

    public j<EmptyModel> fetch() {
        // Sends workId, not workflowId, so it depends on the detail having loaded first.
        return OaRepository.getInstance().deleteDelegation(presenter.workId);
    }

    @Override
    public Object call() {
        return fetch();
    }
}
