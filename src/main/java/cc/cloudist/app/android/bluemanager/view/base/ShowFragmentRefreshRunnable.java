/*
 * When run, switches the fragment's refresh spinner on; it is posted to the layout rather than
 * called directly.
 */
package cc.cloudist.app.android.bluemanager.view.base;

class ShowFragmentRefreshRunnable implements Runnable {
    final ToolbarFragment fragment;

    ShowFragmentRefreshRunnable(final ToolbarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(true);
    }
}
