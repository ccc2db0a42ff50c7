package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;

import java.util.concurrent.TimeUnit;

class SearchNextPageFetcher
        implements rx.c.f {
    final AnnouncementSearchPresenter presenter;

    SearchNextPageFetcher(AnnouncementSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call() {
        return loadPage();
    }

    public rx.j<AnnouncementResult> loadPage() {
        // Requests one page for the current keyword and page number. Both are read when the
        // restartable runs, after search() has set them.
        return OaRepository.getInstance()
                .getAnnouncements(presenter.keyword, presenter.page)
                .a(600L, TimeUnit.MILLISECONDS)
                .d(new SearchNextPageWrapper(this));
    }
}
