/*
 * Error handler for SearchContactsPresenter's request 1002, the department search. It only calls
 * handleError, so the organization and user searches chained after a success do not start.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.fragment.SearchContactsFragment;

class SearchContactsErrorAction implements rx.functions.Action2<SearchContactsFragment, Throwable> {

	final SearchContactsPresenter presenter;

	SearchContactsErrorAction(final SearchContactsPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void call(final SearchContactsFragment target, final Throwable error) {
		target.handleError(error);
	}

}
