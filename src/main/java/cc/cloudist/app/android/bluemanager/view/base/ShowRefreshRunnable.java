/*
 * When run, switches the host activity's refresh spinner on; it is posted to the layout, not
 * called directly.
 */
package cc.cloudist.app.android.bluemanager.view.base;

class ShowRefreshRunnable implements Runnable {
    final ToolbarActivity activity;

    ShowRefreshRunnable(final ToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLayout.setRefreshing(true);
    }
}
