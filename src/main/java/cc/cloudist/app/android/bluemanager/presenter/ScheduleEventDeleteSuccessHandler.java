/*
 * Success callback for a schedule event delete: ends the activity's loading state, then calls
 * quitSchedule.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;
import cc.cloudist.app.android.bluemanager.view.activity.ScheduleDetailActivity;

import rx.functions.Action2;

class ScheduleEventDeleteSuccessHandler implements Action2<ScheduleDetailActivity, EmptyModel> {
    final ScheduleDetailPresenter presenter;

    ScheduleEventDeleteSuccessHandler(ScheduleDetailPresenter p) {
        presenter = p;
    }

    @Override
    public void call(ScheduleDetailActivity activity, EmptyModel emptyModel) {
        activity.onLoadComplete();
        // Runs only after the loading state has ended.
        activity.quitSchedule();
    }
}
