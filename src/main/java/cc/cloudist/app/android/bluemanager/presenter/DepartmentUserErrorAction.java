/*
 * Forwards a failure in loading a department's users to the screen's error handling; this action
 * changes no presenter state.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.DepartmentActivity;

import rx.functions.Action2;

class DepartmentUserErrorAction implements Action2<DepartmentActivity, Throwable> {
    final DepartmentPresenter presenter;

    DepartmentUserErrorAction(DepartmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(DepartmentActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
