package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.WorkflowListResult;

import rx.c.g;
import rx.j;

class WorkflowSearchResultWrapper implements g {
    final WorkflowSearchRequest presenter;

    WorkflowSearchResultWrapper(WorkflowSearchRequest presenter) {
        this.presenter = presenter;
    }

    public j<? extends WorkflowListResult> call(WorkflowListResult result) {
        return j.a(result);
    }

    /**
     * Casts to WorkflowListResult; any other type throws ClassCastException.
     */
    @Override
    public Object call(Object o) {
        return call((WorkflowListResult) o);
    }
}
