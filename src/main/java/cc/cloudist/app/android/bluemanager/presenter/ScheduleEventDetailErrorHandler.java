/*
 * Error callback for a failed schedule event detail load: forwards the throwable to the activity's
 * handleError.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.ScheduleDetailActivity;

import rx.functions.Action2;

class ScheduleEventDetailErrorHandler implements Action2<ScheduleDetailActivity, Throwable> {
    final ScheduleDetailPresenter presenter;

    ScheduleEventDetailErrorHandler(ScheduleDetailPresenter p) {
        presenter = p;
    }

    @Override
    public void call(ScheduleDetailActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
