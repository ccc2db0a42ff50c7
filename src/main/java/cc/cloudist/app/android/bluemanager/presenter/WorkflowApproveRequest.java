/*
 * Sends workId, approveStatus and comment from the review presenter to the repository's
 * delegateWorkflow. The response carries an EmptyModel.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.functions.Func0;
import rx.Observable;

class WorkflowApproveRequest implements Func0 {
    final WorkflowReviewPresenter presenter;

    WorkflowApproveRequest(WorkflowReviewPresenter presenter) {
        this.presenter = presenter;
    }

    public Observable<EmptyModel> fetch() {
        // workId is written by WorkflowDetailSuccessAction, so the detail load (id 1000) must
        // succeed before this request carries a real work id; until then it is 0.
        return OaRepository.getInstance().delegateWorkflow(presenter.workId,
                presenter.approveStatus, presenter.comment);
    }

    @Override
    public Object call() {
        return fetch();
    }
}
