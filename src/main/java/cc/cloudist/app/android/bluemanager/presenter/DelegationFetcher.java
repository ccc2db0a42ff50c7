/*
 * Builds the request for one page of delegations, taking the page number from the presenter.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.DelegationResult;

import rx.functions.Func0;

class DelegationFetcher implements Func0<rx.Observable<DelegationResult>> {
    final DelegationPresenter presenter;

    DelegationFetcher(DelegationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public rx.Observable<DelegationResult> call() {
        // page is read at call time, so refresh and loadMore set it before starting the request.
        return OaRepository.getInstance().getDelegation(this.presenter.page);
    }
}
