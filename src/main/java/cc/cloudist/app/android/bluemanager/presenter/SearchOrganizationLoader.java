/*
 * Loader for request 1003 of a keyword search presenter. It searches organizations with
 * presenter.keyword as read when call() runs, holds each emission back 300 milliseconds with
 * delay, and passes the list through OrganizationListMapper unchanged. call() forwards to the
 * typed method for the raw Func0.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult.OrganizationList;

import java.util.List;
import java.util.concurrent.TimeUnit;

class SearchOrganizationLoader implements rx.functions.Func0 {

	final KeywordSearchPresenter<?> presenter;

	SearchOrganizationLoader(final KeywordSearchPresenter<?> presenter) {
		super();
		this.presenter = presenter;
	}

	public rx.Observable<List<OrganizationList>> loadOrganizations() {
		return OaRepository.getInstance().getOrganizationList(presenter.keyword).delay(300, TimeUnit.MILLISECONDS)
				.flatMap(new OrganizationListMapper(this));
	}

	@Override
	public Object call() {
		return loadOrganizations();
	}

}
