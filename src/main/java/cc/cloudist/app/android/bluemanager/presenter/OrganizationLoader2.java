/*
 * Loader for SelectOrganizationPresenter's request 1000, returning the repository's organization
 * result stream. It takes no parameters, so each start(1000) asks for the same data. call()
 * forwards to the typed method for the raw Func0.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult;

class OrganizationLoader2 implements rx.functions.Func0 {

	final SelectOrganizationPresenter presenter;

    OrganizationLoader2(final SelectOrganizationPresenter presenter) {
        this.presenter = presenter;
    }

	public rx.Observable<OrganizationResult> loadOrganizations() {
        return OaRepository.getInstance().getOrganization();
    }

	@Override
	public Object call() {
		return loadOrganizations();
	}

}
