/*
 * Opens contact search from the department screen's menu item, passing the search type
 * type_contacts_read, and returns true so the click counts as handled.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.view.MenuItem;

class DepartmentSearchMenuListener implements MenuItem.OnMenuItemClickListener {
    final DepartmentActivity activity;

    DepartmentSearchMenuListener(DepartmentActivity activity) {
        this.activity = activity;

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(activity, ContactsSearchActivity.class);
        intent.putExtra("intent_search_type", "type_contacts_read");
        activity.startActivity(intent);
        return true;
    }
}
