/*
 * Success action for the department search, request 1002. It shows the found departments, then
 * starts 1003. The refresh indicator is left running here, because the user search at the end of
 * the chain is what stops it.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult.DepartmentItem;
import cc.cloudist.app.android.bluemanager.view.fragment.SearchContactsFragment;

import java.util.List;

class SearchDepartmentSuccessAction implements rx.functions.Action2<SearchContactsFragment, List<DepartmentItem>> {

	final SearchContactsPresenter presenter;

	SearchDepartmentSuccessAction(final SearchContactsPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void call(final SearchContactsFragment target, final List<DepartmentItem> departments) {
		target.showDepartments(departments);
		presenter.start(1003);
	}

}
