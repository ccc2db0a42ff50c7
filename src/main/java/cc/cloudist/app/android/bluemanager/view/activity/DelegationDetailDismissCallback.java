/*
 * Handles a prompt button by only dismissing the dialog, leaving the delegation untouched; the
 * activity it holds is never read.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DelegationDetailDismissCallback implements MaterialDialog.SingleButtonCallback {
    final DelegationDetailActivity activity;

    DelegationDetailDismissCallback(DelegationDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
