/*
 * Error handler for SelectWorkflowTemplatePresenter's request 1000. The failure goes to the
 * activity's handleError without checking the activity type, and the presenter is unused.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;

class WorkflowTemplateCategoryErrorAction implements rx.functions.Action2<BasePresenterActivity, Throwable> {

	final SelectWorkflowTemplatePresenter presenter;

	WorkflowTemplateCategoryErrorAction(final SelectWorkflowTemplatePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void call(final BasePresenterActivity target, final Throwable error) {
		target.handleError(error);
	}

}
