/*
 * Reruns the announcement search on the activity each time the user pulls to refresh.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class AnnouncementSearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The activity whose search is rerun on every pull.
     */
    final AnnouncementSearchActivity activity;

    AnnouncementSearchRefreshListener(AnnouncementSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.search();
    }
}
