/*
 * Completes a picked date with a time: writes the hour and minute into the calendar it was given
 * and shows the result in the linked label.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

import cc.cloudist.app.android.bluemanager.util.DateUtil;

class ScheduleCreateTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final ScheduleCreateActivity activity;
    final Calendar calendar;
    /**
     * Label to update; it shares its name with the onTimeSet parameter, so the method reaches it
     * through this.view.
     */
    final TextView view;

    ScheduleCreateTimeSetListener(ScheduleCreateActivity activity, Calendar calendar, TextView view) {
        this.activity = activity;
        this.calendar = calendar;
        this.view = view;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds are left untouched; hour 14 and minute 5 make the text end in 14:05.
        this.view.setText(DateUtil.formatDate("yyyy-MM-dd HH:mm", calendar.getTime()));
    }
}
