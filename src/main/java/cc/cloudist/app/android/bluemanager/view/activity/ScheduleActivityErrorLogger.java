/*
 * Rx error callback for the schedule screen that only writes the throwable's message to the log
 * under ScheduleActivity.logTag.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.util.LogUtil;
import rx.functions.Action1;

class ScheduleActivityErrorLogger implements Action1<Throwable> {
    final ScheduleActivity activity;

    ScheduleActivityErrorLogger(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        LogUtil.log(ScheduleActivity.logTag, throwable.getMessage());
    }
}
