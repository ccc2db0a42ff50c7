/*
 * Error callback for a failed schedule event delete: forwards the throwable to the activity's
 * handleError, so the screen stays open.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.ScheduleDetailActivity;

import rx.functions.Action2;

class ScheduleEventDeleteErrorHandler implements Action2<ScheduleDetailActivity, Throwable> {
    final ScheduleDetailPresenter presenter;

    ScheduleEventDeleteErrorHandler(ScheduleDetailPresenter p) {
        presenter = p;
    }

    @Override
    public void call(ScheduleDetailActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
