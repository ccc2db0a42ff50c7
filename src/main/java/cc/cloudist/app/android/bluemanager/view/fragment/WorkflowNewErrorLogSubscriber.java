/*
 * RxJava error action for WorkflowNewFragment that casts its raw argument to Throwable and logs
 * only the message under LOG_TAG. A non-Throwable argument throws ClassCastException.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

import rx.functions.Action1;

class WorkflowNewErrorLogSubscriber implements Action1 {

    final WorkflowNewFragment fragment;

    WorkflowNewErrorLogSubscriber(WorkflowNewFragment fragment) {
        this.fragment = fragment;
    }

    public void logError(Throwable throwable) {
        LogUtil.log(WorkflowNewFragment.LOG_TAG, throwable.getMessage());
    }

    @Override
    public void call(Object o) {
        logError((Throwable) o);
    }
}
