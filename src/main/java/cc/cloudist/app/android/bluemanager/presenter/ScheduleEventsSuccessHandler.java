/*
 * Success callback for SchedulePresenter's restartable 1000, which receives the cached month
 * events that overlap the selected day; shows them and ends the loading state, closing the
 * mode-2000 chain.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventResult;
import cc.cloudist.app.android.bluemanager.view.activity.ScheduleActivity;

import java.util.List;

import rx.functions.Action2;

class ScheduleEventsSuccessHandler implements Action2<ScheduleActivity, List<ScheduleEventResult>> {
    final SchedulePresenter presenter;

    ScheduleEventsSuccessHandler(SchedulePresenter p) {
        presenter = p;
    }

    @Override
    public void call(ScheduleActivity activity, List<ScheduleEventResult> scheduleEventResults) {
        activity.showEvents(scheduleEventResults);
        activity.onLoadComplete();
    }
}
