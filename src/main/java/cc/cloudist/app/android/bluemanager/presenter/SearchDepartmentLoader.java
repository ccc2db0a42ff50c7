package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult.DepartmentItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

class SearchDepartmentLoader implements rx.functions.Func0 {

	final KeywordSearchPresenter<?> presenter;

	SearchDepartmentLoader(final KeywordSearchPresenter<?> presenter) {
		super();
		this.presenter = presenter;
	}

	/**
	 * First link of the search chain. presenter.keyword is read each time this runs, so a new
	 * keyword takes effect on the next start.
	 */
	public rx.Observable<List<DepartmentItem>> loadDepartments() {
		return OaRepository.getInstance().searchDepartments(presenter.keyword)
				.delay(300, TimeUnit.MILLISECONDS).flatMap(
						new DepartmentListMapper(this));
	}

	@Override
	public Object call() {
		return loadDepartments();
	}

}
