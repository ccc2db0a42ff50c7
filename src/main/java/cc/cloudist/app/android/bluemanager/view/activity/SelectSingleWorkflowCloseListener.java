/*
 * Finishes the single workflow template screen when its view is clicked. The clicked view is not
 * read.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class SelectSingleWorkflowCloseListener implements View.OnClickListener {

    final SelectSingleWorkflowTemplateActivity activity;

    SelectSingleWorkflowCloseListener(SelectSingleWorkflowTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
