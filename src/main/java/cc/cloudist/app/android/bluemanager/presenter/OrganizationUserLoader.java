/*
 * Supplies the user-list observable for OrganizationUserPresenter's restartable 1000, reading
 * organizationId when it runs, so setOrganizationId stores the id before starting the load.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.OrganizationUserResult;

import rx.Observable;
import rx.functions.Func0;

class OrganizationUserLoader implements Func0<Observable<OrganizationUserResult>> {
    final OrganizationUserPresenter presenter;

    OrganizationUserLoader(OrganizationUserPresenter p) {
        presenter = p;
    }

    @Override
    public Observable<OrganizationUserResult> call() {
        return load();
    }

    public Observable<OrganizationUserResult> load() {
        return OaRepository.getInstance().getOrganizationUser(presenter.organizationId);
    }
}
