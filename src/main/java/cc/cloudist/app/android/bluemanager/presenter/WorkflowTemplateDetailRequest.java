/*
 * Builds the template detail request from the presenter's templateId, which loadTemplate sets just
 * before it starts id 1000.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateDetail;

import rx.functions.Func0;
import rx.Observable;

class WorkflowTemplateDetailRequest implements Func0 {
    final WorkflowNewPresenter presenter;

    WorkflowTemplateDetailRequest(WorkflowNewPresenter presenter) {
        this.presenter = presenter;
    }

    public Observable<WorkflowTemplateDetail> fetch() {
        // templateId is read at fetch time. It is the int default 0 if loadTemplate never ran.
        return OaRepository.getInstance().getWorkflowTemplate(presenter.templateId);
    }

    @Override
    public Object call() {
        // Raw Func0 entry point that returns the typed Observable from fetch.
        return fetch();
    }
}
