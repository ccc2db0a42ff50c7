/*
 * Error handler for SelectDepartmentPresenter's request 1000, the department tree load. It passes
 * the failure straight to the fragment's handleError and never reads the stored presenter.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.SelectDepartmentFragment;

class DepartmentErrorAction2 implements rx.functions.Action2<SelectDepartmentFragment, Throwable> {

    final SelectDepartmentPresenter presenter;

    DepartmentErrorAction2(final SelectDepartmentPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void call(final SelectDepartmentFragment target, final Throwable error) {
        target.handleError(error);
    }

}
