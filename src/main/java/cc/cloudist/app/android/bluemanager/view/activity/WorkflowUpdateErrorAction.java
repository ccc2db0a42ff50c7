package cc.cloudist.app.android.bluemanager.view.activity;

import rx.functions.Action1;

/**
 * Error callback that closes the progress dialog; the form stays open.
 */
class WorkflowUpdateErrorAction implements Action1<Throwable> {
    final WorkflowFormActivity activity;

    WorkflowUpdateErrorAction(WorkflowFormActivity activity) { this.activity = activity; }

    @Override
    public void call(Throwable throwable) {
        activity.progressDialog.dismiss();
    }
}
