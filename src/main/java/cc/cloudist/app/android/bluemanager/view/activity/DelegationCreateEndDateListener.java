/*
 * Stores the picked end date at 23:59:59 in the activity's end calendar, so the whole chosen day
 * is covered, and shows it on screen.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DelegationCreateEndDateListener implements DatePickerDialog.OnDateSetListener {
    final DelegationCreateActivity activity;

    DelegationCreateEndDateListener(DelegationCreateActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.endCalendar.set(year, monthOfYear, dayOfMonth, 23, 59, 59);
        // The picker's month is zero-based, so monthOfYear 2 displays as 3; month and day are not
        // zero-padded.
        activity.textEndDate.setText(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth));
    }
}
