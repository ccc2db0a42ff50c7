package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;

class SearchDetailFetcher
        implements rx.functions.Func0 {
    final AnnouncementSearchPresenter presenter;

    SearchDetailFetcher(AnnouncementSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call() {
        return loadAnnouncement();
    }

    public rx.Observable<AnnouncementResult> loadAnnouncement() {
        // Uses presenter.keyword and presenter.page, read at call time, so loadNextPage increments
        // the page before starting this request.
        return OaRepository.getInstance()
                .getAnnouncements(presenter.keyword, presenter.page);
    }
}
