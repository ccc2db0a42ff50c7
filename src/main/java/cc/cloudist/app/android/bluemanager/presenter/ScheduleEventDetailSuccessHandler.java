/*
 * Success callback for a schedule event detail load: ends the loading state first, then hands the
 * result to showDetail.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventDetailResult;
import cc.cloudist.app.android.bluemanager.view.activity.ScheduleDetailActivity;

import rx.functions.Action2;

class ScheduleEventDetailSuccessHandler implements Action2<ScheduleDetailActivity, ScheduleEventDetailResult> {
    final ScheduleDetailPresenter presenter;

    ScheduleEventDetailSuccessHandler(ScheduleDetailPresenter p) {
        presenter = p;
    }

    @Override
    public void call(ScheduleDetailActivity activity, ScheduleEventDetailResult result) {
        activity.onLoadComplete();
        activity.showDetail(result);
    }
}
