package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.fragment.SearchContactsFragment;

public class SearchContactsPresenter extends KeywordSearchPresenter<SearchContactsFragment> {

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		// Ids 1002, 1003 and 1004 are chained by the success actions, so renumbering here must be
		// matched there.
		restartable(1002, new SearchDepartmentLoader(this), new SearchDepartmentSuccessAction(this),
				new SearchContactsErrorAction(this));
		restartable(1003, new SearchOrganizationLoader(this),
				new SearchOrganizationSuccessAction(this), new SearchOrganizationErrorAction(this));
		restartable(1004, new SearchUserLoader(this), new SearchUserSuccessAction(this),
				new SearchUserErrorAction(this));
	}

	// Departments are searched first; each success action starts the next search (organizations, then users).
	public void setKeyword(final String keyword) {
		// Stored before start because all three search loaders read keyword when they run.
		this.keyword = keyword;
		start(1002);
	}

}
