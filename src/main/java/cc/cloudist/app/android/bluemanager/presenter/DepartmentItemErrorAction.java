/*
 * Forwards a failure from the selected-department request to the screen's error handling, without
 * touching the presenter's selection or department id.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.DepartmentActivity;

import rx.functions.Action2;

class DepartmentItemErrorAction implements Action2<DepartmentActivity, Throwable> {
    final DepartmentPresenter presenter;

    DepartmentItemErrorAction(DepartmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(DepartmentActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
