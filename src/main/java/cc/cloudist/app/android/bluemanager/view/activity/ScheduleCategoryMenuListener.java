/*
 * Toolbar menu callback for the category screen: any item saves the selection, since the item is
 * not checked, and returning true marks the click as handled.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.MenuItem;

class ScheduleCategoryMenuListener implements android.support.v7.widget.Toolbar.OnMenuItemClickListener {
    final ScheduleCategoryActivity activity;

    ScheduleCategoryMenuListener(ScheduleCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.saveSelection();
        return true;
    }
}
