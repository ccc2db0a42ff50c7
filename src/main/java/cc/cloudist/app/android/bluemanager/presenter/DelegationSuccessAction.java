/*
 * Applies one loaded delegation page to the screen and records whether another page exists.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.DelegationResult;
import cc.cloudist.app.android.bluemanager.view.activity.DelegationActivity;

import rx.functions.Action2;

class DelegationSuccessAction implements Action2<DelegationActivity, DelegationResult> {
    final DelegationPresenter presenter;

    DelegationSuccessAction(DelegationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(DelegationActivity activity, DelegationResult result) {
        // A non-null next link means more pages remain; loadMore only restarts the request while
        // this is true.
        this.presenter.hasNext = result.getNext() != null;
        // Page 1 replaces the list, so a refresh drops the old rows; every later page is appended
        // after them.
        if (this.presenter.page == 1) {
            activity.setItems(result.getResults());
        } else {
            activity.appendItems(result.getResults());
        }
        activity.onLoadComplete();
    }
}
