/*
 * Success action for SelectOrganizationPresenter's request 1000. It hands the organization list
 * from the result to the fragment, then stops the fragment's refresh indicator. The list is not
 * kept on the presenter; SelectMemberPresenter, by contrast, keeps its loaded users in members.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult;
import cc.cloudist.app.android.bluemanager.view.fragment.SelectOrganizationFragment;

class OrganizationSuccessAction implements rx.functions.Action2<SelectOrganizationFragment, OrganizationResult> {

    final SelectOrganizationPresenter presenter;

    OrganizationSuccessAction(final SelectOrganizationPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void call(final SelectOrganizationFragment target, final OrganizationResult result) {
        target.setOrganizations(result.getOrganizationList());
        target.stopRefreshing();
    }

}
