/*
 * Rx error callback for the schedule detail screen that only writes the throwable's message to the
 * log under ScheduleDetailActivity.LOG_TAG.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.util.LogUtil;
import rx.functions.Action1;

class ScheduleDetailErrorHandler implements Action1<Throwable> {
    final ScheduleDetailActivity activity;

    ScheduleDetailErrorHandler(ScheduleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        LogUtil.log(ScheduleDetailActivity.LOG_TAG, throwable.getMessage());
    }
}
