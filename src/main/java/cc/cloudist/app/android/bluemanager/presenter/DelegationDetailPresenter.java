/*
 * Loading and deleting follow the same path. A public method stores the id in delegationId and
 * starts a request id. The fetcher registered for that id reads the field and asks OaRepository
 * for an Observable. The matching success action, or the shared error action, then calls back into
 * DelegationDetailActivity. onCreate registers both ids, so the registrations exist before
 * loadDelegation or deleteDelegation calls start.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.BusEvent;
import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.DelegationDetailResult;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;
import cc.cloudist.app.android.bluemanager.view.activity.DelegationDetailActivity;

import rx.Observable;
import rx.functions.Action2;
import rx.functions.Func0;

/**
 * Loads one delegation for DelegationDetailActivity (1000) and deletes it (1001).
 */
public class DelegationDetailPresenter extends BasePresenter<DelegationDetailActivity> {
    /**
     * Shared by both requests and read when each one runs, so it is set before every start.
     */
    int delegationId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Each fetcher and action holds this presenter rather than an id, so it reads delegationId
        // when it runs instead of when it is registered.
        restartable(1000, new DelegationDetailFetcher(this), new DelegationDetailSuccessAction(this),
                new DelegationDetailErrorAction(this));
        restartable(1001, new DelegationDeleteFetcher(this), new DelegationDeleteSuccessAction(this),
                new DelegationDetailErrorAction(this));
    }

    public void loadDelegation(int id) {
        delegationId = id;
        start(1000);
    }

    /**
     * The field is shared, so this also changes the id that any later run of the load fetcher
     * would read.
     */
    public void deleteDelegation(int id) {
        delegationId = id;
        start(1001);
    }

    static class DelegationDetailFetcher implements Func0<Observable<DelegationDetailResult>> {
        final DelegationDetailPresenter presenter;

        DelegationDetailFetcher(DelegationDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override public Observable<DelegationDetailResult> call() {
            // Reads the field at call time; if nothing has set it yet, the int default of 0 is
            // sent.
            return OaRepository.getInstance().getDelegationDetail(presenter.delegationId);
        }
    }

    static class DelegationDetailSuccessAction implements Action2<DelegationDetailActivity, DelegationDetailResult> {
        final DelegationDetailPresenter presenter;

        DelegationDetailSuccessAction(DelegationDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override public void call(DelegationDetailActivity activity, DelegationDetailResult result) {
            // showDelegation runs before onLoadComplete, so the activity already has the result
            // when it is told the load has ended.
            activity.showDelegation(result);
            activity.onLoadComplete();
        }
    }

    static class DelegationDeleteFetcher implements Func0<Observable<EmptyModel>> {
        final DelegationDetailPresenter presenter;

        DelegationDeleteFetcher(DelegationDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override public Observable<EmptyModel> call() {
            // Only success or failure matters here, because the delete yields an EmptyModel with
            // no payload to show.
            return OaRepository.getInstance().deleteDelegation(presenter.delegationId);
        }
    }

    /**
     * Posts a BusEvent so the delegation list (DelegationActivity) reloads without the deleted row.
     */
    static class DelegationDeleteSuccessAction implements Action2<DelegationDetailActivity, EmptyModel> {
        final DelegationDetailPresenter presenter;

        DelegationDeleteSuccessAction(DelegationDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override public void call(DelegationDetailActivity activity, EmptyModel emptyModel) {
            // A bare new BusEvent() is posted, with no delegation id passed in, before the
            // activity hears of the success.
            EventBus.getInstance().post(new BusEvent());
            activity.onDeleteSuccess();
        }
    }

    /**
     * Forwards a failed load or delete to the activity.
     */
    static class DelegationDetailErrorAction implements Action2<DelegationDetailActivity, Throwable> {
        final DelegationDetailPresenter presenter;

        DelegationDetailErrorAction(DelegationDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override public void call(DelegationDetailActivity activity, Throwable throwable) {
            activity.handleError(throwable);
        }
    }
}
