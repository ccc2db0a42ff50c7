package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.MenuItem;

/**
 * Returns true so the menu click counts as handled after the confirm prompt opens.
 */
class DelegationDetailMenuItemListener implements MenuItem.OnMenuItemClickListener {
    final DelegationDetailActivity activity;

    DelegationDetailMenuItemListener(DelegationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.showDeleteConfirm();
        return true;
    }
}
