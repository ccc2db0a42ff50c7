/*
 * Serves the delayed folder fetcher's flatMap: each listing result is wrapped in a one-item
 * observable, so the stream emits the same results unchanged.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.DocumentListResult;

import rx.functions.Func1;

class DocumentResultMapper implements Func1<DocumentListResult, rx.Observable<DocumentListResult>> {
    final DocumentDebouncedFetcher presenter;

    DocumentResultMapper(DocumentDebouncedFetcher presenter) {
        this.presenter = presenter;
    }

    @Override public rx.Observable<DocumentListResult> call(DocumentListResult result) {
        return rx.Observable.just(result);
    }
}
