/*
 * Dialog button callback that only dismisses the dialog it came from; it does nothing to the
 * activity.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ScheduleDetailDismissListener implements MaterialDialog.SingleButtonCallback {
    final ScheduleDetailActivity activity;

    ScheduleDetailDismissListener(ScheduleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
