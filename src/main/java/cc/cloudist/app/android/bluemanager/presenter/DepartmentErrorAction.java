/*
 * Forwards a failure in loading the department tree to the screen's error handling; this action
 * changes no presenter state.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.DepartmentActivity;

import rx.functions.Action2;

class DepartmentErrorAction implements Action2<DepartmentActivity, Throwable> {
    final DepartmentPresenter presenter;

    DepartmentErrorAction(DepartmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(DepartmentActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
