/*
 * Serves the search fetcher's flatMap: each search result is wrapped in a one-item observable, so
 * results pass through unchanged after the delay.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.DocumentSearchResult;

import rx.functions.Func1;

class DocumentSearchResultMapper
        implements Func1<DocumentSearchResult, rx.Observable<DocumentSearchResult>> {
    final DocumentSearchFetcher presenter;

    DocumentSearchResultMapper(DocumentSearchFetcher presenter) {
        this.presenter = presenter;
    }

    @Override public rx.Observable<DocumentSearchResult> call(DocumentSearchResult documentSearchResult) {
        return rx.Observable.just(documentSearchResult);
    }
}
