/*
 * Error callback for a failed month event load: forwards the throwable to the activity's
 * handleError.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.ScheduleActivity;

import rx.functions.Action2;

class ScheduleListErrorHandler implements Action2<ScheduleActivity, Throwable> {
    final SchedulePresenter presenter;

    ScheduleListErrorHandler(SchedulePresenter p) {
        presenter = p;
    }

    @Override
    public void call(ScheduleActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
