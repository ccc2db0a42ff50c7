package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.DelegationActivity;

import rx.functions.Action2;

/**
 * Only forwards the failure to the activity. page and hasNext are left as they were.
 */
class DelegationErrorAction implements Action2<DelegationActivity, Throwable> {
    final DelegationPresenter presenter;

    DelegationErrorAction(DelegationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(DelegationActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
