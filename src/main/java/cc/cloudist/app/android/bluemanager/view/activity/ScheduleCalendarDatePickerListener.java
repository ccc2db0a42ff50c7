/*
 * Applies a date picked in a date picker dialog to the calendar view and the activity's Calendar,
 * and calls the presenter directly only when the year and month stay the same.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class ScheduleCalendarDatePickerListener implements DatePickerDialog.OnDateSetListener {
    final ScheduleActivity activity;
    final Calendar calendar;
    /**
     * Set true on the first onDateSet and never cleared in this class, so one instance acts on at
     * most one date.
     */
    boolean dateHandled;

    ScheduleCalendarDatePickerListener(ScheduleActivity activity,
                                       Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
        dateHandled = false;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only the first callback is handled.
        if (!dateHandled) {
            dateHandled = true;
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Copy taken before activity.calendar is overwritten, so the old year and month can
            // still be compared below.
            Calendar storeCalendar = (Calendar) activity.calendar.clone();
            // Set before the view moves; ScheduleCalendarSelectListener passes displayMode to
            // loadMonth and then sets it to 2001.
            activity.displayMode = 2000;
            activity.mCalendarView.setSelectedDate(calendar);
            activity.mCalendarView.setCurrentDate(calendar);
            activity.calendar.setTime(calendar.getTime());
            // Example: stored date in month 2 and a pick of month 2 in the same year reaches the
            // presenter here; a pick of month 3 skips this call.
            if (storeCalendar.get(Calendar.YEAR) == year && storeCalendar.get(Calendar.MONTH) == monthOfYear) {
                activity.getPresenter().setCalendar(activity.calendar);
            }
        }
    }
}
