/*
 * Success action for request 1001. It shows the chosen department's children as the fragment's
 * department list. Unlike the tree load, it does not touch the child list; that department's
 * members arrive separately through 1002.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult.DepartmentItem;
import cc.cloudist.app.android.bluemanager.view.fragment.SelectDepartmentFragment;

class SelectedDepartmentSuccessAction implements rx.functions.Action2<SelectDepartmentFragment, DepartmentItem> {

	final SelectDepartmentPresenter presenter;

	SelectedDepartmentSuccessAction(final SelectDepartmentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void call(final SelectDepartmentFragment target, final DepartmentItem result) {
		target.setDepartments(result.getDepartmentChildren());
	}

}
