/*
 * Loader for request 1001 that makes no repository call. It wraps presenter.selectedDepartment, as
 * read when call() runs, in Observable.just, so a single department is emitted.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult.DepartmentItem;

class SelectedDepartmentLoader implements rx.functions.Func0 {

	final SelectDepartmentPresenter presenter;

	SelectedDepartmentLoader(final SelectDepartmentPresenter presenter) {
		this.presenter = presenter;
	}

	public rx.Observable<DepartmentItem> loadSelectedDepartment() {
		return rx.Observable.just(presenter.selectedDepartment);
	}

	@Override
	public Object call() {
		return loadSelectedDepartment();
	}

}
