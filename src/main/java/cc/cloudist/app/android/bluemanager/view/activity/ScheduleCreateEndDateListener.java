/*
 * After the end date is picked, writes year, month and day into endCalendar, leaving hour and
 * minute as they were, then opens the time picker for that calendar and the end-time label.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ScheduleCreateEndDateListener implements DatePickerDialog.OnDateSetListener {
    final ScheduleCreateActivity activity;

    ScheduleCreateEndDateListener(ScheduleCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.endCalendar.set(year, monthOfYear, dayOfMonth);
        activity.showTimePicker(activity.endCalendar, activity.textScheduleEndTime);
    }
}
