/*
 * Loads workflow template categories through request 1000 and the templates of one target through
 * request 1001. setTarget stores targetId and moduleType before starting 1001, because
 * WorkflowTemplateLoader reads both when it runs. load() starts the category request. The view is
 * typed as BasePresenterActivity so that both template-choosing activities can use this presenter.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;

public class SelectWorkflowTemplatePresenter extends BasePresenter<BasePresenterActivity> {

    int targetId;
    int moduleType;

    public void setTarget(int targetId, int moduleType) {
        this.targetId = targetId;
        this.moduleType = moduleType;
        start(1001);
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartable(1000, new WorkflowTemplateCategoryLoader(this),
                new WorkflowTemplateCategorySuccessAction(this), new WorkflowTemplateCategoryErrorAction(this));
        restartable(1001, new WorkflowTemplateLoader(this), new WorkflowTemplateFilterAction(this),
                new WorkflowTemplateErrorAction(this));
    }

    public void load() {
        start(1000);
    }

}
