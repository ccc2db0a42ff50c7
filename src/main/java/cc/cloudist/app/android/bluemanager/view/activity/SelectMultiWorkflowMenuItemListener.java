/*
 * Submits the chosen workflow templates when the menu item is tapped. It returns true, so the
 * click counts as handled.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.MenuItem;

class SelectMultiWorkflowMenuItemListener implements MenuItem.OnMenuItemClickListener {

    final SelectMultiWorkflowTemplateActivity activity;

    SelectMultiWorkflowMenuItemListener(SelectMultiWorkflowTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        this.activity.submitSelection();
        return true;
    }
}
