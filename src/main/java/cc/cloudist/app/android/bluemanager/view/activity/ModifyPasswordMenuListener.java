/*
 * Menu item listener that calls submitPasswordChange on the activity and returns true, which marks
 * the menu click as consumed.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.MenuItem;

class ModifyPasswordMenuListener implements MenuItem.OnMenuItemClickListener {
    final ModifyPasswordActivity activity;

    ModifyPasswordMenuListener(ModifyPasswordActivity modifyPasswordActivity) {
        this.activity = modifyPasswordActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        this.activity.submitPasswordChange();
        return true;
    }
}
