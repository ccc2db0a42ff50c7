/*
 * Drives announcement search. A search resets the keyword, page and hasMore, then starts two
 * requests; a load-more raises the page and starts a third. Each request id is registered once in
 * onCreate, together with the fetcher that builds its request and the binder and error handler
 * that deliver the outcome to the activity. Those fetchers and handlers read and write page,
 * keyword and hasMore on this presenter.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementSearchActivity;

public class AnnouncementSearchPresenter
        extends BasePresenter<AnnouncementSearchActivity> {
    private static final int SEARCH_INDEX = 1000;
    private static final int SEARCH_NEXT_PAGE_INDEX = SEARCH_INDEX + 2;
    private static final int SEARCH_DETAIL_INDEX = SEARCH_INDEX + 1;
    private static final String tag = LogUtil.tagOf(AnnouncementSearchPresenter.class);

    /**
     * page is set to 1 by each search and raised by loadNextPage. The load-more error handler
     * lowers it again when that page fails.
     */
    int page;
    String keyword;
    public boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartable(
                SEARCH_INDEX,
                new SearchFetcher(this),
                new SearchFirstPageBinder(this),
                new SearchFirstPageErrorHandler(this));
        restartable(
                SEARCH_NEXT_PAGE_INDEX,
                new SearchNextPageFetcher(this),
                new SearchNextPageBinder(this),
                new SearchNextPageErrorHandler(this));
        restartable(
                SEARCH_DETAIL_INDEX,
                new SearchDetailFetcher(this),
                new SearchDetailBinder(this),
                new SearchDetailErrorHandler(this));
    }

    public void search(String keyword) {
        this.keyword = keyword;
        page = 1;
        // hasMore is reset so that a new keyword can page again after the previous keyword ran out
        // of pages.
        hasMore = true;
        start(SEARCH_INDEX);
        start(SEARCH_NEXT_PAGE_INDEX);
    }

    public void loadNextPage() {
        // hasMore comes from the binders, which check the response's next link. No request is made
        // once the last page has arrived.
        if (hasMore) {
            page++;
            start(SEARCH_DETAIL_INDEX);
        }
    }
}
