/*
 * Navigation click listener that closes the organization screen by finishing OrganizationActivity,
 * whatever view was clicked.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class OrganizationBackListener implements View.OnClickListener {
    final OrganizationActivity activity;

    OrganizationBackListener(OrganizationActivity organizationActivity) {
        this.activity = organizationActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
