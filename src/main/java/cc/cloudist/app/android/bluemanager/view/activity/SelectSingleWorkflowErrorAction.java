/*
 * Rx error callback for the single template screen. It logs the error message under the activity's
 * tag and leaves the screen as it is.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.util.LogUtil;
import rx.functions.Action1;

class SelectSingleWorkflowErrorAction implements Action1 {

    final SelectSingleWorkflowTemplateActivity activity;

    SelectSingleWorkflowErrorAction(SelectSingleWorkflowTemplateActivity activity) {
        this.activity = activity;
    }

    public void showError(Throwable error) {
        LogUtil.log(SelectSingleWorkflowTemplateActivity.TAG, error.getMessage());
    }

    @Override
    public void call(Object o) {
        // Only a Throwable can pass this cast. Any other object throws ClassCastException.
        this.showError((java.lang.Throwable)o);
    }
}
