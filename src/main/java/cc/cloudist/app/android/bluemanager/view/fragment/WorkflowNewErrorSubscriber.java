/*
 * RxJava error action that logs a Throwable's message, without its stack trace, under
 * WorkflowNewFragment.LOG_TAG. The raw argument is cast, so other types throw ClassCastException.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

import rx.functions.Action1;

class WorkflowNewErrorSubscriber implements Action1 {

    final WorkflowNewFragment fragment;

    WorkflowNewErrorSubscriber(WorkflowNewFragment fragment) {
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
