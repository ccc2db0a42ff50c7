/*
 * flatMap step for SearchOrganizationLoader. Each organization list emitted by the repository is
 * rewrapped with Observable.just, so the list reaches SearchOrganizationSuccessAction unchanged.
 * The raw call() casts to List and forwards to toObservable.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult.OrganizationList;

import java.util.List;

class OrganizationListMapper implements rx.functions.Func1 {

    final SearchOrganizationLoader loader;

    OrganizationListMapper(final SearchOrganizationLoader loader) {
        super();
        this.loader = loader;
    }

    public rx.Observable<? extends List<OrganizationList>> toObservable(final List<OrganizationList> response) {
        return rx.Observable.just(response);
    }

    @Override
    public Object call(Object o) {
        return toObservable((List) o);
    }

}
