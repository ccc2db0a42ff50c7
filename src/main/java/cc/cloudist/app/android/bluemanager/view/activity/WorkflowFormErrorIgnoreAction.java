/*
 * Rx error callback for the workflow form that casts the error to Throwable, then drops it with no
 * log or message.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import rx.functions.Action1;

class WorkflowFormErrorIgnoreAction implements Action1 {

    final WorkflowFormActivity activity;

    WorkflowFormErrorIgnoreAction(WorkflowFormActivity activity) {
        this.activity = activity;
    }

    public void ignoreError(Throwable error) {
        // ignore error
    }

    @Override
    public void call(Object o) {
        this.ignoreError((java.lang.Throwable)o);
    }
}
