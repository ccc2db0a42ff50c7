/*
 * Builds the paged search request that search starts. It asks the repository for presenter.keyword
 * at presenter.page, which search has just set to 1, and delays the result by 600 ms.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;

import java.util.concurrent.TimeUnit;

class SearchNextPageFetcher
        implements rx.functions.Func0 {
    final AnnouncementSearchPresenter presenter;

    SearchNextPageFetcher(AnnouncementSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call() {
        return loadPage();
    }

    /**
     * The flatMap through SearchNextPageWrapper re-emits each result unchanged, so the binder
     * still receives an AnnouncementResult.
     */
    public rx.Observable<AnnouncementResult> loadPage() {
        return OaRepository.getInstance()
                .getAnnouncements(presenter.keyword, presenter.page)
                .delay(600L, TimeUnit.MILLISECONDS)
                .flatMap(new SearchNextPageWrapper(this));
    }
}
