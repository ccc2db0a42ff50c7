/*
 * Handles the create-schedule request: completion closes the loading dialog, shows a short toast,
 * posts a CategoryUpdateEvent built from -1, -1 and null, and finishes the activity.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.widget.Toast;

import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.CategoryUpdateEvent;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;
import rx.Subscriber;

class ScheduleCreateSubscriber extends Subscriber<EmptyModel> {
    final ScheduleCreateActivity activity;

    ScheduleCreateSubscriber(ScheduleCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.loadingDialog.cancel();
        Toast.makeText(activity, "日程创建成功", Toast.LENGTH_SHORT).show();
        EventBus.getInstance().post(new CategoryUpdateEvent(-1, -1, null));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.loadingDialog.cancel();
    }

    @Override
    public void onNext(EmptyModel emptyModel) {

    }
}
