/*
 * Loader for SelectDepartmentPresenter's request 1000. It returns the repository's department
 * result stream, whose first item DepartmentSuccessAction2 treats as the root. call() only
 * forwards to the typed method to satisfy the raw Func0 interface.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult;

class DepartmentLoader implements rx.functions.Func0 {

	final SelectDepartmentPresenter presenter;

    DepartmentLoader(final SelectDepartmentPresenter presenter) {
        this.presenter = presenter;
    }

	public rx.Observable<DepartmentResult> loadDepartmentResult() {
		return OaRepository.getInstance().getDepartments();
	}

	@Override
	public Object call() {
		return loadDepartmentResult();
	}

}
