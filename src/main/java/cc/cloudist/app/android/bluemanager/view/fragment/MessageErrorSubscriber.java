/*
 * RxJava error action for MessageFragment that casts the raw argument to Throwable and logs only
 * its message under the fragment's TAG, without the stack trace.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

import rx.functions.Action1;

class MessageErrorSubscriber implements Action1 {

    final MessageFragment fragment;

    MessageErrorSubscriber(MessageFragment fragment) {
        this.fragment = fragment;
    }

    public void logError(Throwable throwable) {
        LogUtil.log(MessageFragment.TAG, throwable.getMessage());
    }

    @Override
    public void call(Object o) {
        // An argument that is not a Throwable throws ClassCastException here.
        logError((Throwable) o);
    }
}
