/*
 * Closes the contacts search through the activity when the submit view is clicked. The clicked
 * view is not read.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class SelectMultiContactsSubmitListener implements View.OnClickListener {

    final SelectMultiContactsActivity activity;

    SelectMultiContactsSubmitListener(SelectMultiContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.closeSearch();
    }
}
