/*
 * Loads one workflow template for the new-workflow fragment. loadTemplate stores the template id
 * and starts id 1000, whose request reads that id and whose actions show the template or report
 * the error.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.fragment.WorkflowNewFragment;

public class WorkflowNewPresenter extends BasePresenter<WorkflowNewFragment> {
    int templateId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartable(1000, new WorkflowTemplateDetailRequest(this),
                new WorkflowTemplateDetailSuccessAction(this),
                new WorkflowTemplateDetailErrorAction(this));
    }

    public void loadTemplate(int templateId) {
        // Stored before start because WorkflowTemplateDetailRequest reads templateId at fetch
        // time.
        this.templateId = templateId;
        start(1000);
    }
}
