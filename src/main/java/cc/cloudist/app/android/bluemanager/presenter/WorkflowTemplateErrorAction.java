/*
 * Sends a failed template load to any BasePresenterActivity through its handleError. The handler
 * therefore serves every activity type the presenter works with.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;

import rx.functions.Action2;

class WorkflowTemplateErrorAction implements Action2<BasePresenterActivity, Throwable> {
    final SelectWorkflowTemplatePresenter presenter;

    WorkflowTemplateErrorAction(SelectWorkflowTemplatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(BasePresenterActivity bpa, Throwable throwable) {
        // No instanceof dispatch is needed here, unlike the success path, because handleError is
        // declared on the base activity type.
        bpa.handleError(throwable);
    }
}
