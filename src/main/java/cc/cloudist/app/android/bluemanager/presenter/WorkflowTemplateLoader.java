/*
 * Loader for SelectWorkflowTemplatePresenter's request 1001. It reads targetId and moduleType from
 * the presenter when call() runs and asks the repository for that target's templates, with a type
 * code chosen from moduleType. For example, setTarget(7, 2000) requests type 2 for target 7, and
 * setTarget(7, 5) requests type 1.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateResult;

import java.util.List;

class WorkflowTemplateLoader implements rx.functions.Func0 {

    final SelectWorkflowTemplatePresenter presenter;

    WorkflowTemplateLoader(final SelectWorkflowTemplatePresenter presenter) {
        this.presenter = presenter;
    }

    // Module type 2000 requests templates of type 2, any other module type those of type 1.
    public rx.Observable<List<WorkflowTemplateResult>> loadTemplates() {
        return presenter.moduleType == 2000 ? OaRepository.getInstance().getWorkflowTemplates(presenter.targetId, 2) : OaRepository.getInstance().getWorkflowTemplates(presenter.targetId, 1);
    }

    @Override
    public Object call() {
        return loadTemplates();
    }

}
