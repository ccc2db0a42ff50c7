/*
 * Cancelling the dialog it is set on unsubscribes whatever request the form's subscription
 * currently holds, which stops further callbacks.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.DialogInterface;

class WorkflowFormCancelUnsubscribeAlt implements DialogInterface.OnCancelListener {
    final WorkflowFormActivity activity;

    WorkflowFormCancelUnsubscribeAlt(WorkflowFormActivity activity) { this.activity = activity; }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.subscription.unsubscribe();
    }
}
