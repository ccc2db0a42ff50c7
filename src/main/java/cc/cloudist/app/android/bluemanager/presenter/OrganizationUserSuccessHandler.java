/*
 * Success callback for an organization's user list: stores the users on the presenter, shows that
 * same list, then ends the activity's loading state.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.OrganizationUserResult;
import cc.cloudist.app.android.bluemanager.view.activity.OrganizationUserActivity;

import rx.functions.Action2;

class OrganizationUserSuccessHandler implements Action2<OrganizationUserActivity, OrganizationUserResult> {
    final OrganizationUserPresenter presenter;

    OrganizationUserSuccessHandler(OrganizationUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(OrganizationUserActivity activity, OrganizationUserResult organizationUserResult) {
        // Kept on the presenter so the last loaded list outlives this callback.
        presenter.users = organizationUserResult.getUsers();
        activity.showUsers(presenter.users);
        activity.onLoadComplete();
    }
}
