/*
 * Error callback for an organization's user list load: forwards each throwable to the activity's
 * handleError, leaving organizationId and the cached users unchanged.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.OrganizationUserActivity;

import rx.functions.Action2;

class OrganizationUserErrorHandler implements Action2<OrganizationUserActivity, Throwable> {
    final OrganizationUserPresenter presenter;

    OrganizationUserErrorHandler(OrganizationUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(OrganizationUserActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
