package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateDetail;

import rx.c.f;
import rx.j;

/**
 * Reads templateId when fetch runs; it is 0 until loadTemplate sets it.
 */
class WorkflowTemplateDetailRequest implements f {
    final WorkflowNewPresenter presenter;

    WorkflowTemplateDetailRequest(WorkflowNewPresenter presenter) {
        this.presenter = presenter;
    }

    public j<WorkflowTemplateDetail> fetch() {
        return OaRepository.getInstance().getWorkflowTemplate(presenter.templateId);
    }

    @Override
    public Object call() {
        return fetch();
    }
}
