/*
 * Rx error callback for the workflow screen. It logs the error message under the activity's tag
 * and does nothing else.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.util.LogUtil;
import rx.functions.Action1;

class WorkflowErrorAction implements Action1 {

    final WorkflowActivity activity;

    WorkflowErrorAction(WorkflowActivity activity) {
        this.activity = activity;
    }

    public void showError(Throwable error) {
        LogUtil.log(WorkflowActivity.TAG, error.getMessage());
    }

    @Override
    public void call(Object o) {
        this.showError((java.lang.Throwable)o);
    }
}
