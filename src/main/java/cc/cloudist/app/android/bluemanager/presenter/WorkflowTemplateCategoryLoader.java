package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateCategoryResult;

import java.util.List;

class WorkflowTemplateCategoryLoader implements rx.c.f {

	final SelectWorkflowTemplatePresenter presenter;

    WorkflowTemplateCategoryLoader(final SelectWorkflowTemplatePresenter presenter) {
        this.presenter = presenter;
    }

	/**
	 * Takes nothing from the presenter, so the categories do not depend on targetId or moduleType.
	 */
	public rx.j<List<WorkflowTemplateCategoryResult>> loadCategories() {
		return OaRepository.getInstance().getWorkflowTemplateCategories();
	}

	@Override
	public Object call() {
		return loadCategories();
	}

}
