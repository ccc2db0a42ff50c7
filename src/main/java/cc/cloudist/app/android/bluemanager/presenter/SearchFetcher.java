/*
 * Builds the first search request from presenter.keyword. Each emission is delayed by 600 ms and
 * flattened through SearchFetchWrapper into a stream of announcement lists for
 * SearchFirstPageBinder.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;

import java.util.List;
import java.util.concurrent.TimeUnit;

class SearchFetcher
        implements rx.functions.Func0 {
    final AnnouncementSearchPresenter presenter;

    SearchFetcher(AnnouncementSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call() {
        return searchItems();
    }

    /**
     * keyword is read when the request is built, which is why search stores it before starting
     * this id.
     */
    public rx.Observable<List<AnnouncementResult.AnnouncementItem>> searchItems() {
        return OaRepository.getInstance()
                .searchAnnouncements(presenter.keyword)
                .delay(600L, TimeUnit.MILLISECONDS)
                .flatMap(new SearchFetchWrapper(this));
    }
}
