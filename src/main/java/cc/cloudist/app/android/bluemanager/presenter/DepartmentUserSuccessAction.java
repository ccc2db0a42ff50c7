/*
 * Shows the loaded department users by handing the result's position list to the screen, then
 * marks loading complete for this request.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.DepartmentUserResult;
import cc.cloudist.app.android.bluemanager.view.activity.DepartmentActivity;

import rx.functions.Action2;

class DepartmentUserSuccessAction
        implements Action2<DepartmentActivity, DepartmentUserResult> {
    final DepartmentPresenter presenter;

    DepartmentUserSuccessAction(DepartmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(DepartmentActivity activity, DepartmentUserResult result) {
        activity.showUsers(result.getPositionList());
        activity.onLoadComplete();
    }
}
