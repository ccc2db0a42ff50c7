/*
 * Error callback for the schedule category load: forwards each throwable to the activity's
 * handleError and leaves the presenter unchanged, so reload can retry.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.ScheduleCategoryActivity;

import rx.functions.Action2;

class ScheduleCategoryErrorHandler implements Action2<ScheduleCategoryActivity, Throwable> {
    final ScheduleCategoryPresenter presenter;

    ScheduleCategoryErrorHandler(ScheduleCategoryPresenter p) {
        presenter = p;
    }

    @Override
    public void call(ScheduleCategoryActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
