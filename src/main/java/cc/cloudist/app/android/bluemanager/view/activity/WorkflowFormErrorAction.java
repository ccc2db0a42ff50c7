/*
 * Rx error callback for the workflow form that prints the error's stack trace and leaves the
 * screen unchanged.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import rx.functions.Action1;

class WorkflowFormErrorAction implements Action1 {

    final WorkflowFormActivity activity;

    WorkflowFormErrorAction(WorkflowFormActivity activity) {
        this.activity = activity;
    }

    public void printError(Throwable error) {
        error.printStackTrace();
    }

    @Override
    public void call(Object o) {
        this.printError((java.lang.Throwable)o);
    }
}
