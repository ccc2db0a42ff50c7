/*
 * After the start date is picked, writes year, month and day into startCalendar, leaving hour and
 * minute unchanged, then opens the time picker for that calendar and the start-time label.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ScheduleCreateStartDateListener implements DatePickerDialog.OnDateSetListener {
    final ScheduleCreateActivity activity;

    ScheduleCreateStartDateListener(ScheduleCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.startCalendar.set(year, monthOfYear, dayOfMonth);
        activity.showTimePicker(activity.startCalendar, activity.textScheduleStartTime);
    }
}
