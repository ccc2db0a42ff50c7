/*
 * Success callback for schedule searches: sets hasMore from whether a next link exists, shows the
 * page of results, then ends the activity's loading state.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.ScheduleListResult;
import cc.cloudist.app.android.bluemanager.view.activity.ScheduleSearchActivity;

import rx.functions.Action2;

class ScheduleSearchSuccessHandler implements Action2<ScheduleSearchActivity, ScheduleListResult> {
    final ScheduleSearchPresenter presenter;

    ScheduleSearchSuccessHandler(ScheduleSearchPresenter p) {
        presenter = p;
    }

    @Override
    public void call(ScheduleSearchActivity activity, ScheduleListResult scheduleListResult) {

        presenter.hasMore = scheduleListResult.getNext() != null;

        // Page 1 replaces the results through setResults; later pages go to appendResults.
        if (presenter.page == 1) {
            activity.setResults(scheduleListResult.getResults());
        } else {
            activity.appendResults(scheduleListResult.getResults());
        }

        activity.onLoadComplete();
    }
}
