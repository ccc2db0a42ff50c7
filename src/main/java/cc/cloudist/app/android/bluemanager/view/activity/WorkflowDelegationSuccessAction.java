/*
 * Handles a successful delegation response by showing a short confirmation toast and closing the
 * workflow form. The response model carries nothing and is ignored.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.widget.Toast;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import rx.functions.Action1;

class WorkflowDelegationSuccessAction implements Action1<EmptyModel> {
    final WorkflowFormActivity activity;

    WorkflowDelegationSuccessAction(WorkflowFormActivity activity) { this.activity = activity; }

    @Override
    public void call(EmptyModel model) {
        Toast.makeText(activity, R.string.toast_workflow_delegation_success, Toast.LENGTH_SHORT).show();
        // The toast is shown before finishing, so it stays visible after the form closes.
        activity.finish();
    }
}
