/*
 * Builds the request for all workflow template categories. It uses no presenter state, so every
 * start with this request set asks for the same data.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateCategoryResult;

import java.util.List;

import rx.Observable;
import rx.functions.Func0;

class CategoryRequest implements Func0 {
    final SelectCategoryPresenter presenter;

    CategoryRequest(SelectCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    public Observable<List<WorkflowTemplateCategoryResult>> fetch() {
        // Takes no arguments, so a reload repeats the same request.
        return OaRepository.getInstance().getWorkflowTemplateCategories();
    }

    @Override
    public Object call() {
        // Raw Func0 entry point that returns the typed Observable from fetch.
        return fetch();
    }
}
