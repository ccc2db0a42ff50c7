/*
 * Sends a failed category load to the fragment's handleError. No presenter state is touched.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.SelectCategoryFragment;

import rx.functions.Action2;

class CategoryErrorAction implements Action2<SelectCategoryFragment, Throwable> {
    final SelectCategoryPresenter presenter;

    CategoryErrorAction(SelectCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(SelectCategoryFragment scf, Throwable throwable) {
        // stopRefreshing is not called on this path, so any refresh indicator is left to
        // handleError.
        scf.handleError(throwable);
    }
}
