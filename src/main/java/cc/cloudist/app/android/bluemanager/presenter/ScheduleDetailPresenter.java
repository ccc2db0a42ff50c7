/*
 * Drives the schedule detail screen with two restartables: 1000 loads one event's detail and 1001
 * deletes an event, and both loaders read the shared eventId when they run.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.activity.ScheduleDetailActivity;

public class ScheduleDetailPresenter extends BasePresenter<ScheduleDetailActivity> {
    /**
     * Shared by both loaders; each public method sets it before starting its restartable.
     */
    int eventId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartable(1000, new ScheduleEventDetailLoader(this),
                new ScheduleEventDetailSuccessHandler(this), new ScheduleEventDetailErrorHandler(this));

        restartable(1001, new ScheduleEventDeleteLoader(this), new ScheduleEventDeleteSuccessHandler(this),
                new ScheduleEventDeleteErrorHandler(this));
    }

    public void loadEventDetail(int id) {
        eventId = id;

        start(1000);
    }

    public void deleteEvent(int id) {
        eventId = id;
        start(1001);
    }
}
