/*
 * Finishes the delegation detail activity whenever the view this listener is attached to is
 * clicked.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class DelegationDetailFinishClickListener implements View.OnClickListener {
    final DelegationDetailActivity activity;

    DelegationDetailFinishClickListener(DelegationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
