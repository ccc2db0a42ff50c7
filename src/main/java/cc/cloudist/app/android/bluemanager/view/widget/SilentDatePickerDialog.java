/*
 * Date picker dialog that overrides onStop with an empty body, so the base DatePickerDialog's stop
 * handling never runs when the dialog stops.
 */
package cc.cloudist.app.android.bluemanager.view.widget;

import android.app.DatePickerDialog;
import android.content.Context;

public class SilentDatePickerDialog extends DatePickerDialog {

    public SilentDatePickerDialog(final Context context, final OnDateSetListener listener,
                                  final int year, final int month, final int day) {
        super(context, listener, year, month, day);
    }

    @Override
    protected void onStop() {
        // Intentionally left empty
    }

}
