/*
 * Error handler for SelectDepartmentPresenter's request 1002, the member list of the current
 * department. The failure goes to the fragment's handleError, and the presenter field is not read.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.SelectDepartmentFragment;

class DepartmentUserErrorAction2 implements rx.functions.Action2<SelectDepartmentFragment, Throwable> {

    final SelectDepartmentPresenter presenter;

    DepartmentUserErrorAction2(final SelectDepartmentPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void call(final SelectDepartmentFragment target, final Throwable error) {
        target.handleError(error);
    }

}
