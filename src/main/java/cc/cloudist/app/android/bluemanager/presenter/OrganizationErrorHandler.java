/*
 * Error callback for the organization list load: forwards each throwable to the activity's
 * handleError and changes no presenter state, so reload can start the same load again.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.OrganizationActivity;

import rx.functions.Action2;

class OrganizationErrorHandler implements Action2<OrganizationActivity, Throwable> {
    final OrganizationPresenter presenter;

    OrganizationErrorHandler(OrganizationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(OrganizationActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
