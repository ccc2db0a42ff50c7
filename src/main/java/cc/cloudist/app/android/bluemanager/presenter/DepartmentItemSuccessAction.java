/*
 * Shows the children of the department emitted by the selected-department request and marks
 * loading complete.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult;
import cc.cloudist.app.android.bluemanager.view.activity.DepartmentActivity;

import rx.functions.Action2;

class DepartmentItemSuccessAction
        implements Action2<DepartmentActivity, DepartmentResult.DepartmentItem> {
    final DepartmentPresenter presenter;

    DepartmentItemSuccessAction(DepartmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(DepartmentActivity activity, DepartmentResult.DepartmentItem result) {
        // No network call is involved here; the children come from the item passed to
        // selectDepartment.
        activity.showDepartments(result.getDepartmentChildren());
        activity.onLoadComplete();
    }
}
