/*
 * RxJava error action for WorkflowReviewFragment that casts the raw argument to Throwable and logs
 * just its message under the fragment's TAG. Non-Throwable arguments throw ClassCastException.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

import rx.functions.Action1;

class WorkflowReviewErrorLogSubscriber implements Action1 {

    final WorkflowReviewFragment fragment;

    WorkflowReviewErrorLogSubscriber(WorkflowReviewFragment fragment) {
        this.fragment = fragment;
    }

    public void logError(Throwable throwable) {
        LogUtil.log(WorkflowReviewFragment.TAG, throwable.getMessage());
    }

    @Override
    public void call(Object o) {
        logError((Throwable) o);
    }
}
