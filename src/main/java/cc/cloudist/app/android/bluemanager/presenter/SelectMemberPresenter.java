/*
 * Loads the users of one organization through request 1000. setOrganizationId stores the id and
 * starts the request. OrganizationUserLoader2 reads that id, and OrganizationUserSuccessAction
 * writes the result into members before showing it.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.fragment.SelectMemberFragment;
import cc.cloudist.lib.mvp.core.presenter.RxPresenter;

import java.util.List;

public class SelectMemberPresenter extends RxPresenter<SelectMemberFragment> {

	private static final String TAG = LogUtil.tagOf(SelectMemberPresenter.class);

	/**
	 * Users from the last successful load. It is null until the first request succeeds.
	 */
	List<User> members;

	int organizationId;

	@Override
	protected void onCreate(final Bundle savedState) {
		super.onCreate(savedState);
		restartable(1000, new OrganizationUserLoader2(this), new OrganizationUserSuccessAction(
				this), new OrganizationUserErrorAction(this));
	}

	public void setOrganizationId(final int targetOrganizationId) {
		// Stored before start because the loader reads organizationId when it runs.
		organizationId = targetOrganizationId;
		start(1000);
	}

}
