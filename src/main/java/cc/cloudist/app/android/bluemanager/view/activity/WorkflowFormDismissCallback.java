package cc.cloudist.app.android.bluemanager.view.activity;

/**
 * Dialog button callback that only dismisses the dialog. The which argument is ignored.
 */
class WorkflowFormDismissCallback implements com.afollestad.materialdialogs.v {
    final WorkflowFormActivity activity;

    WorkflowFormDismissCallback(WorkflowFormActivity activity) { this.activity = activity; }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, com.afollestad.materialdialogs.c_2 which) {
        dialog.dismiss();
    }
}
