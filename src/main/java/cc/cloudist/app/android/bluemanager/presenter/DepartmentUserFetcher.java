/*
 * Builds the request for the users of one department, whose id is taken from the presenter when
 * the request runs.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentUserResult;

import rx.functions.Func0;

class DepartmentUserFetcher implements Func0<rx.Observable<DepartmentUserResult>> {
    final DepartmentPresenter presenter;

    DepartmentUserFetcher(DepartmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public rx.Observable<DepartmentUserResult> call() {
        // departmentId is set either by selectDepartment or by the tree's success action before
        // request 1002 starts.
        return OaRepository.getInstance().getDepartmentUsers(this.presenter.departmentId);
    }
}
