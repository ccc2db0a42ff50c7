package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult.DepartmentItem;

class SelectedDepartmentLoader implements rx.c.f {

	final SelectDepartmentPresenter presenter;

	SelectedDepartmentLoader(final SelectDepartmentPresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * Emits the department stored by setSelectedDepartment. No network request is made for a
	 * chosen department.
	 */
	public rx.j<DepartmentItem> loadSelectedDepartment() {
		return rx.j.a(presenter.selectedDepartment);
	}

	@Override
	public Object call() {
		return loadSelectedDepartment();
	}

}
