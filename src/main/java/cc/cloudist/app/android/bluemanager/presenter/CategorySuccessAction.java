/*
 * Gives the loaded workflow template categories to the fragment and then stops its refresh
 * indicator. No presenter field is read or written here.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateCategoryResult;
import cc.cloudist.app.android.bluemanager.view.fragment.SelectCategoryFragment;

import java.util.List;

import rx.functions.Action2;

class CategorySuccessAction implements Action2<SelectCategoryFragment, List<WorkflowTemplateCategoryResult>> {
    final SelectCategoryPresenter presenter;

    CategorySuccessAction(SelectCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(SelectCategoryFragment scf, List<WorkflowTemplateCategoryResult> results) {
        // The list is set before stopRefreshing so the fragment holds the categories by the time
        // the indicator is cleared.
        scf.setCategories(results);
        scf.stopRefreshing();
    }
}
