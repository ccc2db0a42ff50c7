/*
 * When the dialog it is attached to is cancelled, unsubscribes the form's current request, so that
 * request's callbacks stop running.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.DialogInterface;

class WorkflowFormCancelUnsubscribe implements DialogInterface.OnCancelListener {
    final WorkflowFormActivity activity;

    WorkflowFormCancelUnsubscribe(WorkflowFormActivity activity) { this.activity = activity; }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.subscription.unsubscribe();
    }
}
