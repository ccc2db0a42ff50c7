/*
 * Handles a loaded month: caches the events on the presenter, rebuilds the per-day map from each
 * event's start and end within year and month, shows the dots, then either starts the selected-day
 * load or ends loading.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventResult;
import cc.cloudist.app.android.bluemanager.view.activity.ScheduleActivity;
import cc.cloudist.app.android.bluemanager.util.DateUtil;

import java.util.List;

import rx.functions.Action2;

class ScheduleListSuccessHandler implements Action2<ScheduleActivity, List<ScheduleEventResult>> {
    final SchedulePresenter presenter;

    ScheduleListSuccessHandler(SchedulePresenter p) {
        presenter = p;
    }

    @Override
    public void call(ScheduleActivity activity, List<ScheduleEventResult> scheduleEventResults) {
        // Cached so TodayScheduleLoader can filter the selected day without a new request.
        presenter.events = scheduleEventResults;

        // Cleared first so days from an earlier month or category set are not carried over.
        presenter.eventsByDay.clear();
        for (int i = 0; i < scheduleEventResults.size(); i++) {
            DateUtil.fillDays(presenter.eventsByDay, scheduleEventResults.get(i).getStartDatetime(),
                    scheduleEventResults.get(i).getEndDatetime(), presenter.year, presenter.month);
        }

        activity.showEventDots(presenter.eventsByDay);


        // in mode 2000 the events of the selected day are loaded as well
        if (presenter.loadMode == 2000) {
            presenter.start(1000);
        } else {
            activity.onLoadComplete();
        }
    }
}
