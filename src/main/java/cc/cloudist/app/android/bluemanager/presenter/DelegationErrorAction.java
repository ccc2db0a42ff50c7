package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.DelegationActivity;

import rx.functions.Action2;

/**
 * Forwards the failure to the activity. hasNext is left as it was.
 */
class DelegationErrorAction implements Action2<DelegationActivity, Throwable> {
    final DelegationPresenter presenter;

    DelegationErrorAction(DelegationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(DelegationActivity activity, Throwable throwable) {
        // A failed next page is turned back, so the next load-more asks for it again.
        if (this.presenter.page > 1) {
            this.presenter.page -= 1;
        }
        activity.handleError(throwable);
    }
}
