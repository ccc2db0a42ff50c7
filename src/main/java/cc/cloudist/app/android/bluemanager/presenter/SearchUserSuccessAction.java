/*
 * Success action for request 1004. It shows the matching users and then stops the fragment's
 * refresh indicator. This is the only success action in the search chain that ends refreshing.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.view.fragment.SearchContactsFragment;

import java.util.List;

class SearchUserSuccessAction implements rx.functions.Action2<SearchContactsFragment, List<User>> {

	final SearchContactsPresenter presenter;

	SearchUserSuccessAction(final SearchContactsPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void call(final SearchContactsFragment target, final List<User> users) {
		target.showUsers(users);
		target.stopRefreshing();
	}

}
