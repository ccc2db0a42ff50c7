/*
 * Handles the loaded department tree: shows the first top-level entry's children, passes them to
 * the screen, then loads users for that entry.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult;
import cc.cloudist.app.android.bluemanager.view.activity.DepartmentActivity;

import java.util.List;

import rx.functions.Action2;

class DepartmentSuccessAction implements Action2<DepartmentActivity, DepartmentResult> {
    final DepartmentPresenter presenter;

    DepartmentSuccessAction(DepartmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(DepartmentActivity activity, DepartmentResult result) {
        // Only the first element of the top-level list is used; its children become the visible
        // list.
        List<DepartmentResult.DepartmentItem> departments = result.getDepartmentItemList().get(0)
                                                                  .getDepartmentChildren();
        activity.showDepartments(departments);
        activity.onDepartmentsLoaded(departments);
        if (result.getDepartmentItemList() != null) {
            this.presenter.departmentId = result.getDepartmentItemList().get(0).getId();
            // departmentId is assigned first, because the user fetcher reads it when request 1002
            // runs.
            this.presenter.start(1002);
        }
    }
}
