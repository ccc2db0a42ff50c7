/*
 * Reloads the schedule detail for activity.scheduleId each time a ScheduleDetailLoadedEvent
 * arrives; the event's contents are not read.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.bus.events.ScheduleDetailLoadedEvent;
import rx.functions.Action1;

class ScheduleDetailRefreshAction implements Action1<ScheduleDetailLoadedEvent> {
    final ScheduleDetailActivity activity;

    ScheduleDetailRefreshAction(ScheduleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ScheduleDetailLoadedEvent event) {
        activity.getPresenter().loadEventDetail(activity.scheduleId);
    }
}
