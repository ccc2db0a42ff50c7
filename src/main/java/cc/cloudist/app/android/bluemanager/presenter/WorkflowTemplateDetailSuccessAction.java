/*
 * Shows a loaded template on the new-workflow fragment and then stops its refresh indicator. No
 * presenter field is read or written here.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateDetail;
import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowNewFragment;

import rx.functions.Action2;

class WorkflowTemplateDetailSuccessAction implements Action2<WorkflowNewFragment, WorkflowTemplateDetail> {
    final WorkflowNewPresenter presenter;

    WorkflowTemplateDetailSuccessAction(WorkflowNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(WorkflowNewFragment fragment, WorkflowTemplateDetail detail) {
        // The template is shown before stopRefreshing so the content is in place when the
        // indicator clears.
        fragment.showTemplate(detail);
        fragment.stopRefreshing();
    }
}
