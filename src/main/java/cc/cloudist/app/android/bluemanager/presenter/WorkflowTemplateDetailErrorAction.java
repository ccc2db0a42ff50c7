/*
 * Sends a failed template detail load to the fragment's handleError. templateId keeps its value,
 * so starting id 1000 again asks for the same template.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowNewFragment;

import rx.functions.Action2;

class WorkflowTemplateDetailErrorAction implements Action2<WorkflowNewFragment, Throwable> {
    final WorkflowNewPresenter presenter;

    WorkflowTemplateDetailErrorAction(WorkflowNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(WorkflowNewFragment fragment, Throwable throwable) {
        // stopRefreshing is not called on this path, unlike on success.
        fragment.handleError(throwable);
    }
}
