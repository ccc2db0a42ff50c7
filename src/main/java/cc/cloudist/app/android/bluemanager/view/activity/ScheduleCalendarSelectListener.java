/*
 * Reacts to the calendar paging to another month: shows the year and month as text, sets up the
 * refresh layout and asks the presenter to load that month.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import cc.cloudist.app.android.bluemanager.presenter.SchedulePresenter;

class ScheduleCalendarSelectListener implements OnMonthChangedListener {
    final ScheduleActivity activity;

    ScheduleCalendarSelectListener(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

        // Displays getYear() and getMonth() + 1 joined by a dot: 2016 and 2 give "2016.3".
        String day_totalString = String.format("%d.%d", date.getYear(), date.getMonth() + 1);
        activity.mTextDate.setText(day_totalString);
        // The refresh layout is set up before loadMonth starts; the month handed to loadMonth
        // stays 0-based, unlike the +1 shown in the label.
        activity.initRefreshLayout(activity.mSwipeRefreshLayout);
        ((SchedulePresenter) activity.getPresenter()).loadMonth(date.getYear(), date.getMonth(),
                activity.categories, activity.displayMode);
        // displayMode is passed to loadMonth first and only then set to 2001, so a 2000 written by
        // ScheduleCalendarDatePickerListener affects just the next month load.
        activity.displayMode = 2001;
    }
}
