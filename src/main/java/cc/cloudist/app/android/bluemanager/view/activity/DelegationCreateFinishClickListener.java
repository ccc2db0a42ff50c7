/*
 * Closes the delegation create activity on any click it receives, whatever view was clicked.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class DelegationCreateFinishClickListener implements View.OnClickListener {
    final DelegationCreateActivity activity;

    DelegationCreateFinishClickListener(DelegationCreateActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
