/*
 * Success action for request 1000 that serves two activity types. It checks the target's runtime
 * class and calls showCategories on either the multi-choice or the single-choice activity. Any
 * other BasePresenterActivity receives no categories. onLoadComplete runs in every case, so the
 * loading state ends even when neither type matches.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateCategoryResult;
import cc.cloudist.app.android.bluemanager.view.activity.SelectMultiWorkflowTemplateActivity;
import cc.cloudist.app.android.bluemanager.view.activity.SelectSingleWorkflowTemplateActivity;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;

import java.util.List;

class WorkflowTemplateCategorySuccessAction implements rx.functions.Action2<BasePresenterActivity, List<WorkflowTemplateCategoryResult>> {

	final SelectWorkflowTemplatePresenter presenter;

	WorkflowTemplateCategorySuccessAction(final SelectWorkflowTemplatePresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void call(final BasePresenterActivity target, final List<WorkflowTemplateCategoryResult> categories) {
		if (target instanceof SelectMultiWorkflowTemplateActivity)
			((SelectMultiWorkflowTemplateActivity) target).showCategories(categories);
		else if (target instanceof SelectSingleWorkflowTemplateActivity)
			((SelectSingleWorkflowTemplateActivity) target).showCategories(categories);
		target.onLoadComplete();
	}

}
