/*
 * Stores the work id from a loaded workflow detail on the presenter, binds the detail to the
 * fragment, and stops refreshing. The approve, submit and delete requests depend on that stored
 * id.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.WorkflowDetailResult;
import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowReviewFragment;

import rx.functions.Action2;

class WorkflowDetailSuccessAction implements Action2<WorkflowReviewFragment, WorkflowDetailResult> {
    final WorkflowReviewPresenter presenter;

    WorkflowDetailSuccessAction(WorkflowReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(WorkflowReviewFragment fragment, WorkflowDetailResult result) {
        // Takes the id of the first entry of getWor. The list must hold at least one entry,
        // because an empty one throws here before the fragment is bound.
        presenter.workId = result.getWor().get(0).getId();
        fragment.bindWorkflow(result);
        fragment.stopRefreshing();
    }
}
