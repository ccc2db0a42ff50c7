/*
 * Drives a paged delegation list: refresh and loadMore change the shared page counter and rerun
 * the one request, whose success and error actions read and update that state.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.activity.DelegationActivity;

public class DelegationPresenter extends BasePresenter<DelegationActivity> {
    public boolean hasNext;
    /**
     * One-based; the success action replaces the list on page 1 and appends on any later page.
     */
    int page = 1;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartable(1000, new DelegationFetcher(this), new DelegationSuccessAction(this), new DelegationErrorAction(this));
    }

    public void refresh() {
        page = 1;
        start(1000);
    }

    public void loadMore() {
        page += 1;
        if (hasNext) {
            start(1000);
        }
    }
}
