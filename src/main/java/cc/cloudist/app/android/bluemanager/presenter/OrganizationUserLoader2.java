/*
 * Loader for SelectMemberPresenter's request 1000. It fetches the users of the organization whose
 * id is in presenter.organizationId at the moment call() runs. Until setOrganizationId is called,
 * that field holds 0.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.OrganizationUserResult;

class OrganizationUserLoader2 implements rx.functions.Func0 {

    final SelectMemberPresenter presenter;

    OrganizationUserLoader2(final SelectMemberPresenter presenter) {
        this.presenter = presenter;
    }

    public rx.Observable<OrganizationUserResult> loadOrganizationUsers() {
        return OaRepository.getInstance().getOrganizationUser(presenter.organizationId);
    }

    @Override
    public Object call() {
        return loadOrganizationUsers();
    }

}
