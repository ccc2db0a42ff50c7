/*
 * Error callback for the selected-day event filter in SchedulePresenter: forwards the throwable to
 * handleError.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.ScheduleActivity;

import rx.functions.Action2;

class ScheduleEventsErrorHandler implements Action2<ScheduleActivity, Throwable> {
    final SchedulePresenter presenter;

    ScheduleEventsErrorHandler(SchedulePresenter p) {
        presenter = p;
    }

    @Override
    public void call(ScheduleActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
