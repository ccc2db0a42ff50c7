package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.SelectCategoryFragment;

import rx.c.c_2;

/**
 * Sends category load failures to the fragment's error handling.
 */
class CategoryErrorAction implements c_2<SelectCategoryFragment, Throwable> {
    final SelectCategoryPresenter presenter;

    CategoryErrorAction(SelectCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(SelectCategoryFragment scf, Throwable throwable) {
        scf.handleError(throwable);
    }
}
