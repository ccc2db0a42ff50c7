/*
 * Success action for request 1003. It shows the matching organizations in the contacts fragment
 * and starts request 1004, the user search. The refresh indicator stays on here;
 * SearchUserSuccessAction is the one that stops it.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult.OrganizationList;
import cc.cloudist.app.android.bluemanager.view.fragment.SearchContactsFragment;

import java.util.List;

class SearchOrganizationSuccessAction implements rx.functions.Action2<SearchContactsFragment, List<OrganizationList>> {

	final SearchContactsPresenter presenter;

	SearchOrganizationSuccessAction(final SearchContactsPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void call(final SearchContactsFragment target, final List<OrganizationList> organizations) {
		target.showOrganizations(organizations);
		presenter.start(1004);
	}

}
