/*
 * Handles the positive button of the delete prompt by asking the detail screen's presenter to
 * delete the delegation identified by the activity's current delegationId.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DelegationDetailConfirmCallback implements MaterialDialog.SingleButtonCallback {
    final DelegationDetailActivity activity;

    DelegationDetailConfirmCallback(DelegationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        activity.getPresenter().deleteDelegation(activity.delegationId);
    }
}
