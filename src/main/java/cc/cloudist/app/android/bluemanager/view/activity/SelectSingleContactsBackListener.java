/*
 * Makes a back view in the single contacts picker act like the system back key by calling the
 * activity's onBackPressed.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class SelectSingleContactsBackListener implements View.OnClickListener {

    final SelectSingleContactsActivity activity;

    SelectSingleContactsBackListener(SelectSingleContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
