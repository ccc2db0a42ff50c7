/*
 * Error handler for request 1003, the organization search. The failure goes to handleError. The
 * user search 1004 is not started, since only the organization success action starts it.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.SearchContactsFragment;

class SearchOrganizationErrorAction implements rx.functions.Action2<SearchContactsFragment, Throwable> {

	final SearchContactsPresenter presenter;

	SearchOrganizationErrorAction(final SearchContactsPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void call(final SearchContactsFragment target, final Throwable error) {
		target.handleError(error);
	}

}
