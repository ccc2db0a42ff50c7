/*
 * Finishes the workflow screen when its view is clicked. The clicked view is ignored.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class WorkflowCloseListener implements View.OnClickListener {

    final WorkflowActivity activity;

    WorkflowCloseListener(WorkflowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
