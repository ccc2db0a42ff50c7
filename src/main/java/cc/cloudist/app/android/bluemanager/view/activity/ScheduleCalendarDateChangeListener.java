/*
 * Pushes a date tapped on the calendar widget into the activity's shared Calendar and hands that
 * same Calendar to the presenter.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

class ScheduleCalendarDateChangeListener implements OnDateSelectedListener {
    final ScheduleActivity activity;

    ScheduleCalendarDateChangeListener(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // activity.calendar is changed in place; the selected flag is not checked, so a deselect
        // callback updates it too.
        activity.calendar.setTime(date.getDate());
        activity.getPresenter().setCalendar(activity.calendar);
    }
}
