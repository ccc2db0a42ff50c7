package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;

import rx.c.c_2;

/**
 * Passes any template load failure to the activity's own error handling.
 */
class WorkflowTemplateErrorAction implements c_2<BasePresenterActivity, Throwable> {
    final SelectWorkflowTemplatePresenter presenter;

    WorkflowTemplateErrorAction(SelectWorkflowTemplatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(BasePresenterActivity bpa, Throwable throwable) {
        bpa.handleError(throwable);
    }
}
