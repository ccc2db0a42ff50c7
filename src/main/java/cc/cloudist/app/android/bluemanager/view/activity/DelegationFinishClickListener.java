/*
 * Closes the delegation activity on any click it receives, ignoring which view fired.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class DelegationFinishClickListener implements View.OnClickListener {
    final DelegationActivity activity;

    DelegationFinishClickListener(DelegationActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
