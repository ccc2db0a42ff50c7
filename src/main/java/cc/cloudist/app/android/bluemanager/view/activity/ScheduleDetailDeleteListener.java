/*
 * Dialog button callback that asks the presenter to delete the schedule with activity.scheduleId;
 * which is not checked, so any button wired to it deletes.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ScheduleDetailDeleteListener implements MaterialDialog.SingleButtonCallback {
    final ScheduleDetailActivity activity;

    ScheduleDetailDeleteListener(ScheduleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        activity.getPresenter().deleteEvent(activity.scheduleId);
    }
}
