/*
 * Turns each search result into a one-item Observable so the request's flatMap emits it unchanged.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.WorkflowListResult;

import rx.functions.Func1;
import rx.Observable;

class WorkflowSearchResultWrapper implements Func1 {
    final WorkflowSearchRequest presenter;

    WorkflowSearchResultWrapper(WorkflowSearchRequest presenter) {
        this.presenter = presenter;
    }

    public Observable<? extends WorkflowListResult> call(WorkflowListResult result) {
        return Observable.just(result);
    }

    @Override
    public Object call(Object o) {
        return call((WorkflowListResult) o);
    }
}
