package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateCategoryResult;
import cc.cloudist.app.android.bluemanager.view.fragment.SelectCategoryFragment;

import java.util.List;

import rx.c.c_2;

class CategorySuccessAction implements c_2<SelectCategoryFragment, List<WorkflowTemplateCategoryResult>> {
    final SelectCategoryPresenter presenter;

    CategorySuccessAction(SelectCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(SelectCategoryFragment scf, List<WorkflowTemplateCategoryResult> results) {
        scf.setCategories(results);
        scf.stopRefreshing();
    }
}
