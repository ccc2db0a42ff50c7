/*
 * Dialog button callback that only dismisses the dialog, leaving the workflow form and any running
 * request untouched.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

class WorkflowFormDismissCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    final WorkflowFormActivity activity;

    WorkflowFormDismissCallback(WorkflowFormActivity activity) { this.activity = activity; }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        dialog.dismiss();
    }
}
