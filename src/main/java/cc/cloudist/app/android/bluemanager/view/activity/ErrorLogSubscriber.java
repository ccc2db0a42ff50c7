/*
 * Rx error action for the main screen that writes a received Throwable's message to the log under
 * MainActivity.TAG.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

class ErrorLogSubscriber implements rx.functions.Action1 {
    final MainActivity activity;

    ErrorLogSubscriber(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void logError(Throwable th) {
        LogUtil.log(MainActivity.TAG, th.getMessage());
    }

    @Override
    public void call(Object obj) {
        // The cast assumes that only Throwables are delivered here.
        logError((Throwable) obj);
    }
}
