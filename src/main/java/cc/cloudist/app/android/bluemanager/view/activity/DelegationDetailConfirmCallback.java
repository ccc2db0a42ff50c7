package cc.cloudist.app.android.bluemanager.view.activity;

import com.afollestad.materialdialogs.c_2;
import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.v;

/**
 * Asks the presenter to delete the delegation whose id the activity holds.
 */
class DelegationDetailConfirmCallback implements v {
    final DelegationDetailActivity activity;

    DelegationDetailConfirmCallback(DelegationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h dialog, c_2 which) {
        activity.getPresenter().deleteDelegation(activity.delegationId);
    }
}
