package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateCategoryResult;

import java.util.List;

import rx.c.f;
import rx.j;

/**
 * Fetches all template categories with no parameters, so every reload sends the same request.
 */
class CategoryRequest implements f {
    final SelectCategoryPresenter presenter;

    CategoryRequest(SelectCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    public j<List<WorkflowTemplateCategoryResult>> fetch() {
        return OaRepository.getInstance().getWorkflowTemplateCategories();
    }

    @Override
    public Object call() {
        return fetch();
    }
}
