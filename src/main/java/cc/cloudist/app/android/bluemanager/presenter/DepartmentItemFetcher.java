/*
 * Wraps the presenter's currently selected department in a one-item observable, so showing its
 * children runs through the same restartable request path as network loads.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult;

import rx.functions.Func0;

class DepartmentItemFetcher implements Func0<rx.Observable<DepartmentResult.DepartmentItem>> {
    final DepartmentPresenter presenter;

    DepartmentItemFetcher(DepartmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public rx.Observable<DepartmentResult.DepartmentItem> call() {
        return rx.Observable.just(this.presenter.selectedDepartment);
    }
}
