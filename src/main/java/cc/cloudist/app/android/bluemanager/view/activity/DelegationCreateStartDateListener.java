/*
 * Stores the picked start date at 00:00:00 in the activity's start calendar and shows it on screen
 * as year-month-day.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DelegationCreateStartDateListener implements DatePickerDialog.OnDateSetListener {
    final DelegationCreateActivity activity;

    DelegationCreateStartDateListener(DelegationCreateActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.startCalendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
        // monthOfYear is zero-based, so 0 shows as 1, and numbers are not zero-padded.
        activity.textStartDate.setText(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth));
    }
}
