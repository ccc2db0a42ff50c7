/*
 * Menu item listener that opens ContactsSearchActivity from the member screen, passing
 * "type_contacts_read" under "intent_search_type". It returns true so the menu click counts as
 * handled.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.view.MenuItem;

class OrganizationUserSearchMenuListener implements MenuItem.OnMenuItemClickListener {
    final OrganizationUserActivity activity;

    OrganizationUserSearchMenuListener(OrganizationUserActivity organizationUserActivity) {
        this.activity = organizationUserActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent = new Intent(this.activity, ContactsSearchActivity.class);
        intent.putExtra("intent_search_type", "type_contacts_read");
        this.activity.startActivity(intent);
        return true;
    }
}
