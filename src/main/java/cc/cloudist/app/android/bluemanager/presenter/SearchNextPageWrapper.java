/*
 * Turns each paged search result into a one-item Observable, so the flatMap in
 * SearchNextPageFetcher forwards it as it is.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;

class SearchNextPageWrapper
        implements rx.functions.Func1 {
    final SearchNextPageFetcher fetcher;

    SearchNextPageWrapper(SearchNextPageFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Object call(Object result) {
        // The cast relies on the upstream emitting AnnouncementResult objects.
        return wrap((AnnouncementResult) result);
    }

    public rx.Observable<? extends AnnouncementResult> wrap(AnnouncementResult result) {
        return rx.Observable.just(result);
    }
}
