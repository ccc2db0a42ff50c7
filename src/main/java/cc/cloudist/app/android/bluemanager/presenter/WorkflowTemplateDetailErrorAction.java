package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowNewFragment;

import rx.c.c_2;

/**
 * Sends template detail failures to the fragment's error handling.
 */
class WorkflowTemplateDetailErrorAction implements c_2<WorkflowNewFragment, Throwable> {
    final WorkflowNewPresenter presenter;

    WorkflowTemplateDetailErrorAction(WorkflowNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(WorkflowNewFragment fragment, Throwable throwable) {
        fragment.handleError(throwable);
    }
}
