/*
 * Handles the department tree from request 1000. The first entry of the result list is used as the
 * root. The root's children are handed to the fragment twice, once as the department list and once
 * as the child list. Only then is the member request 1002 started for the root. Other entries of
 * the list are never shown.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult.DepartmentItem;
import cc.cloudist.app.android.bluemanager.view.fragment.SelectDepartmentFragment;

class DepartmentSuccessAction2 implements rx.functions.Action2<SelectDepartmentFragment, DepartmentResult> {

    final SelectDepartmentPresenter presenter;

    DepartmentSuccessAction2(final SelectDepartmentPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void call(final SelectDepartmentFragment target, final DepartmentResult result) {
        final DepartmentItem item = result.getDepartmentItemList().get(0);
        target.setDepartments(item.getDepartmentChildren());
        target.setDepartmentChildren(item.getDepartmentChildren());
		if (result.getDepartmentItemList() != null) {
			// The root's id is stored before start(1002), so the members of the root department
			// are listed.
			presenter.departmentId = item.getId();
			presenter.start(1002);
		}
    }

}
