/*
 * Submits the edited profile when the menu item is tapped. It returns true, so the click counts as
 * handled.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.MenuItem;

class UserProfileMenuListener implements MenuItem.OnMenuItemClickListener {

    final UserProfileActivity activity;

    UserProfileMenuListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        this.activity.submitProfile();
        return true;
    }
}
