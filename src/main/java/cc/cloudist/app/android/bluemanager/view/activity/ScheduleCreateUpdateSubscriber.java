/*
 * Handles the schedule update request: on completion it closes the loading dialog, posts a
 * ScheduleDetailLoadedEvent and finishes; on error it closes the dialog and logs the message under
 * ScheduleCreateActivity.TAG.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.ScheduleDetailLoadedEvent;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import rx.Subscriber;

class ScheduleCreateUpdateSubscriber extends Subscriber<EmptyModel> {
    final ScheduleCreateActivity activity;

    ScheduleCreateUpdateSubscriber(ScheduleCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.loadingDialog.cancel();
        // Posted before finish so the detail screen can reload, as ScheduleDetailRefreshAction
        // does on this event.
        EventBus.getInstance().post(new ScheduleDetailLoadedEvent());
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.loadingDialog.cancel();
        LogUtil.log(ScheduleCreateActivity.TAG, e.getMessage());
    }

    @Override
    public void onNext(EmptyModel emptyModel) {

    }
}
