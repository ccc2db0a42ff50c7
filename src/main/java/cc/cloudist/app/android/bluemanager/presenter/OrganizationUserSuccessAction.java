/*
 * Success action for SelectMemberPresenter's request 1000. It stores the result's users in the
 * presenter's members field, then shows that same list in the fragment and stops the refresh
 * indicator. Each success replaces the previous members list.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.OrganizationUserResult;
import cc.cloudist.app.android.bluemanager.view.fragment.SelectMemberFragment;

class OrganizationUserSuccessAction implements rx.functions.Action2<SelectMemberFragment, OrganizationUserResult> {

	final SelectMemberPresenter presenter;

    OrganizationUserSuccessAction(final SelectMemberPresenter presenter) {
        super();
        this.presenter = presenter;
    }

	@Override
	public void call(final SelectMemberFragment target, final OrganizationUserResult result) {
		presenter.members = result.getUsers();
		target.setMembers(presenter.members);
		target.stopRefreshing();
	}

}
