/*
 * Re-emits each list from the keyword search as a one-item Observable, so the flatMap in
 * SearchFetcher passes the list on unchanged.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;

import java.util.List;

class SearchFetchWrapper
        implements rx.functions.Func1 {
    final SearchFetcher fetcher;

    SearchFetchWrapper(SearchFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Object call(Object data) {
        // The raw Func1 receives an Object, so this cast relies on the upstream emitting lists of
        // announcement items.
        return wrapList((List<AnnouncementResult.AnnouncementItem>) data);
    }

    public rx.Observable<? extends List<AnnouncementResult.AnnouncementItem>> wrapList(List<AnnouncementResult.AnnouncementItem> data) {
        // the whole list is emitted as a single item
        return rx.Observable.<List<AnnouncementResult.AnnouncementItem>>just(data);
    }
}
