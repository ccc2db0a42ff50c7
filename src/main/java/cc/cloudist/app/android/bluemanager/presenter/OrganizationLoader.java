/*
 * Supplies the observable for OrganizationPresenter's restartable 1000; each call asks the
 * repository singleton for the organization list afresh and reads nothing from the presenter.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult;

import rx.Observable;
import rx.functions.Func0;

class OrganizationLoader implements Func0<Observable<OrganizationResult>> {
    final OrganizationPresenter presenter;

    OrganizationLoader(OrganizationPresenter p) {
        presenter = p;
    }

    @Override
    public Observable<OrganizationResult> call() {
        return load();
    }

    public Observable<OrganizationResult> load() {
        return OaRepository.getInstance().getOrganization();
    }
}
