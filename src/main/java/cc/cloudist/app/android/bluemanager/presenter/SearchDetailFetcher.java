package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;

class SearchDetailFetcher
        implements rx.c.f {
    final AnnouncementSearchPresenter presenter;

    SearchDetailFetcher(AnnouncementSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call() {
        return loadAnnouncement();
    }

    public rx.j<AnnouncementResult> loadAnnouncement() {
        // Uses only presenter.page, read at call time, so loadNextPage increments it before
        // starting this request.
        return OaRepository.getInstance()
                .getAnnouncement(presenter.page);
    }
}
