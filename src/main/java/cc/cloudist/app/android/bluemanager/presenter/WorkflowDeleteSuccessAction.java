package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;
import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowReviewFragment;

import rx.c.c_2;

class WorkflowDeleteSuccessAction implements c_2<WorkflowReviewFragment, EmptyModel> {
    final WorkflowReviewPresenter presenter;

    WorkflowDeleteSuccessAction(WorkflowReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(WorkflowReviewFragment fragment, EmptyModel empty) {
        fragment.stopRefreshing();
    }
}
