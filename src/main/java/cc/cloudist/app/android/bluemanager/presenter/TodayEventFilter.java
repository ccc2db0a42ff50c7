/*
 * Keeps the month events that overlap the day held in SchedulePresenter.calendar, computing that
 * day's bounds from the shared Calendar on each call.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventResult;

import java.util.Calendar;
import java.util.Date;

import rx.functions.Func1;

class TodayEventFilter implements Func1<ScheduleEventResult, Boolean> {
    final TodayScheduleLoader loader;

    TodayEventFilter(TodayScheduleLoader loader) {
        this.loader = loader;
    }

    @Override
    public Boolean call(ScheduleEventResult result) {
        return isToday(result);
    }

    public Boolean isToday(ScheduleEventResult result) {
        // Sets the shared calendar's time fields in place, so after a call it holds 23:59:59 of
        // that day.
        loader.presenter.calendar.set(Calendar.HOUR_OF_DAY, 0);
        loader.presenter.calendar.set(Calendar.MINUTE, 0);
        loader.presenter.calendar.set(Calendar.SECOND, 0);
        Date startOfToday = loader.presenter.calendar.getTime();

        loader.presenter.calendar.set(Calendar.HOUR_OF_DAY, 23);
        loader.presenter.calendar.set(Calendar.MINUTE, 59);
        loader.presenter.calendar.set(Calendar.SECOND, 59);
        Date endOfToday = loader.presenter.calendar.getTime();

        // An event passes when it starts before the day's end and ends after its start: one from
        // 22:00 the day before to 01:00 passes, one from 09:00 to 10:00 the next day does not.
        return result.getStartDatetime().before(endOfToday) && result.getEndDatetime().after(startOfToday);
    }
}
