/*
 * Success callback for the organization load: passes the result's organization list to the
 * activity, then ends its loading state.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult;
import cc.cloudist.app.android.bluemanager.view.activity.OrganizationActivity;

import rx.functions.Action2;

class OrganizationSuccessHandler implements Action2<OrganizationActivity, OrganizationResult> {
    final OrganizationPresenter presenter;

    OrganizationSuccessHandler(OrganizationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(OrganizationActivity activity, OrganizationResult organizationResult) {
        activity.showOrganizations(organizationResult.getOrganizationList());
        // Comes after the list is shown, so loading ends with the data in place.
        activity.onLoadComplete();
    }
}
