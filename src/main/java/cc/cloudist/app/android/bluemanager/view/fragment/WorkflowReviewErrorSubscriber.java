/*
 * RxJava error action that writes only a Throwable's message, without the stack trace, to the log
 * under WorkflowReviewFragment.TAG. The raw argument is cast, so other types throw
 * ClassCastException.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

import rx.functions.Action1;

class WorkflowReviewErrorSubscriber implements Action1 {

    final WorkflowReviewFragment fragment;

    WorkflowReviewErrorSubscriber(WorkflowReviewFragment fragment) {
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
