/*
 * Navigation click listener that closes the organization member screen by finishing
 * OrganizationUserActivity, whatever view was clicked.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class OrganizationUserBackListener implements View.OnClickListener {
    final OrganizationUserActivity activity;

    OrganizationUserBackListener(OrganizationUserActivity organizationUserActivity) {
        this.activity = organizationUserActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
