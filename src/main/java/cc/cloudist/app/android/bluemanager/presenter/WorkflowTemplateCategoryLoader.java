/*
 * Loader for SelectWorkflowTemplatePresenter's request 1000. It returns the repository's stream of
 * workflow template category lists. It reads no presenter fields, so load() does not depend on
 * setTarget having run. call() forwards to the typed method for the raw Func0.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateCategoryResult;

import java.util.List;

class WorkflowTemplateCategoryLoader implements rx.functions.Func0 {

	final SelectWorkflowTemplatePresenter presenter;

    WorkflowTemplateCategoryLoader(final SelectWorkflowTemplatePresenter presenter) {
        this.presenter = presenter;
    }

	public rx.Observable<List<WorkflowTemplateCategoryResult>> loadCategories() {
		return OaRepository.getInstance().getWorkflowTemplateCategories();
	}

	@Override
	public Object call() {
		return loadCategories();
	}

}
