/*
 * Holds the schedule screen's month state and runs two restartables: 1001 fetches a month's events
 * for the chosen categories, and 1000 filters the cached events to the day in calendar. The month
 * success handler stores events and eventsByDay and, when loadMode is 2000, starts 1000 itself, so
 * the day list is rebuilt only after the month data it filters has arrived.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;
import android.util.SparseArray;

import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventResult;
import cc.cloudist.app.android.bluemanager.view.activity.ScheduleActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SchedulePresenter extends BasePresenter<ScheduleActivity> {
    Calendar calendar;
    int year;
    int month;
    List<ScheduleCategoryResult> categories;
    /**
     * 2000 makes a finished month load also refresh the selected day's events; any other value
     * ends loading after the dots are shown.
     */
    int loadMode;

    List<ScheduleEventResult> events = new ArrayList<>();
    SparseArray<Integer> eventsByDay = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartable(1001, new ScheduleListLoader(this), new ScheduleListSuccessHandler(this),
                new ScheduleListErrorHandler(this));

        restartable(1000, new TodayScheduleLoader(this), new ScheduleEventsSuccessHandler(this),
                new ScheduleEventsErrorHandler(this));
    }

    public void initMonth(int y, int m, List<ScheduleCategoryResult> c, Calendar day) {
        year = y;
        month = m;
        categories = c;
        // The screen's own calendar (today at first), so the day list follows the day it selects:
        // a date picked in another month is only set there before the page change reloads.
        calendar = day;
        loadMode = 2000;

        start(1001);
    }

    public void loadMonth(int y, int m, List<ScheduleCategoryResult> c, int mode) {
        year = y;
        month = m;
        categories = c;
        loadMode = mode;

        start(1001);
    }

    /**
     * Only restartable 1000 runs, so the day filter works on the events already cached for the
     * current month.
     */
    public void setCalendar(Calendar c) {
        calendar = c;
        start(1000);
    }

    public void reloadMonth(int y, int m, List<ScheduleCategoryResult> c) {
        year = y;
        month = m;
        categories = c;
        loadMode = 2000;

        start(1001);
    }
}
