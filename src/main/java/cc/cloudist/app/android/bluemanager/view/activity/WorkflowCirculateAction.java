/*
 * Rx success callback for circulating a workflow form. When the response arrives, it shows the
 * circulate success toast and finishes the form activity.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.widget.Toast;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;
import rx.functions.Action1;

class WorkflowCirculateAction implements Action1 {
    final WorkflowFormActivity activity;

    WorkflowCirculateAction(WorkflowFormActivity activity) {
        this.activity = activity;
    }

    public void onCirculated(EmptyModel model) {
        Toast.makeText(this.activity, R.string.toast_workflow_circulate_success, Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }

    @Override
    public void call(Object o) {
        // The cast expects an EmptyModel. Its contents are not read, since only its arrival
        // matters.
        this.onCirculated((cc.cloudist.app.android.bluemanager.data.model.EmptyModel)o);
    }
}
