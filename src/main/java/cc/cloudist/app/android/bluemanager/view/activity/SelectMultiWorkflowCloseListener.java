/*
 * Closes the multi-select workflow template screen when its view is clicked, by finishing the
 * activity. The clicked view is not read.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class SelectMultiWorkflowCloseListener implements View.OnClickListener {

    final SelectMultiWorkflowTemplateActivity activity;

    SelectMultiWorkflowCloseListener(SelectMultiWorkflowTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
