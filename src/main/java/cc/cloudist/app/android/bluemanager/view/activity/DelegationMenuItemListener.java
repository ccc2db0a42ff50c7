/*
 * Starts the activity's create flow when the menu item is tapped.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.MenuItem;

class DelegationMenuItemListener implements MenuItem.OnMenuItemClickListener {
    final DelegationActivity activity;

    DelegationMenuItemListener(DelegationActivity activity) { this.activity = activity; }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.openCreate();
        // Returning true marks the click as handled, so no further menu handling runs.
        return true;
    }
}
