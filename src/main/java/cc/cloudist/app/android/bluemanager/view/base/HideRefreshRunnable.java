/*
 * When run, switches the host activity's refresh spinner off; it is posted to the layout, which
 * sets the time it runs.
 */
package cc.cloudist.app.android.bluemanager.view.base;

class HideRefreshRunnable implements Runnable {
    final ToolbarActivity activity;

    HideRefreshRunnable(final ToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLayout.setRefreshing(false);
    }
}
