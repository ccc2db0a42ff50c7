/*
 * Builds the request for the whole department tree; it reads no presenter state, so each run asks
 * for the same data.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult;

import rx.functions.Func0;

class DepartmentFetcher implements Func0<rx.Observable<DepartmentResult>> {
    final DepartmentPresenter presenter;

    DepartmentFetcher(DepartmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public rx.Observable<DepartmentResult> call() {
        return OaRepository.getInstance().getDepartments();
    }
}
