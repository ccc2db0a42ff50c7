/*
 * Receives the create-discussion result; on completion it posts a ScheduleDetailLoadedEvent, the
 * event ScheduleDetailRefreshAction handles by reloading the detail, and then finishes the
 * activity reached through the menu listener.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.ScheduleDetailLoadedEvent;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;
import rx.Subscriber;

class ScheduleCreateDiscussionSubscriber extends Subscriber<EmptyModel> {
    final ScheduleCreateDiscussionMenuListener parent;

    ScheduleCreateDiscussionSubscriber(ScheduleCreateDiscussionMenuListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {
        EventBus.getInstance().post(new ScheduleDetailLoadedEvent());
        parent.activity.finish();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(EmptyModel emptyModel) {

    }
}
