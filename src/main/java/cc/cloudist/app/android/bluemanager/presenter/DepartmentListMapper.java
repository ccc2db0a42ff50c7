/*
 * Used by SearchDepartmentLoader in flatMap. Each department list the search emits is wrapped with
 * Observable.just, so the stream passes on the same list unchanged. The raw call() casts its
 * argument to List and forwards it.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult.DepartmentItem;

import java.util.List;

class DepartmentListMapper implements rx.functions.Func1 {

	final SearchDepartmentLoader loader;

	DepartmentListMapper(final SearchDepartmentLoader loader) {
		super();
		this.loader = loader;
	}

	public rx.Observable<? extends List<DepartmentItem>> toObservable(final List<DepartmentItem> response) {
		return rx.Observable.just(response);
	}

	@Override
	public Object call(Object o) {
		return toObservable((List) o);
	}

}
