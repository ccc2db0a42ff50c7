package cc.cloudist.app.android.bluemanager.view.activity;

import com.afollestad.materialdialogs.c_2;
import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.v;

/**
 * Only closes the dialog; the delegation is left unchanged.
 */
class DelegationDetailDismissCallback implements v {
    final DelegationDetailActivity activity;

    DelegationDetailDismissCallback(DelegationDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void a(h dialog, c_2 which) {
        dialog.dismiss();
    }
}
