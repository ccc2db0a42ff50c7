/*
 * Rx error callback for loading workflows. It logs the error message under the workflow activity's
 * tag.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.util.LogUtil;
import rx.functions.Action1;

class WorkflowLoadErrorAction implements Action1 {

    final WorkflowActivity activity;

    WorkflowLoadErrorAction(WorkflowActivity activity) {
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
