/*
 * Loader for SelectDepartmentPresenter's request 1002. It asks the repository for the members of
 * presenter.departmentId, reading the field when call() runs. Callers must therefore set that
 * field before starting the request.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentUserResult;

class DepartmentUserLoader implements rx.functions.Func0 {

	final SelectDepartmentPresenter presenter;

    DepartmentUserLoader(final SelectDepartmentPresenter presenter) {
        this.presenter = presenter;
    }

	public rx.Observable<DepartmentUserResult> loadDepartmentUsers() {
        return OaRepository.getInstance().getDepartmentUsers(presenter.departmentId);
    }

	@Override
	public Object call() {
		return loadDepartmentUsers();
	}

}
