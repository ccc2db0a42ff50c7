/*
 * Supplies the request for the paged announcement list. Each call asks the shared OaRepository for
 * the page currently held by the presenter.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;

class AnnouncementDetailFetcher2
        implements rx.functions.Func0 {
    final AnnouncementPresenter presenter;

    AnnouncementDetailFetcher2(AnnouncementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call() {
        return loadAnnouncement();
    }

    /**
     * presenter.page is read when the request is built, so the page must be set before this
     * request starts.
     */
    public rx.Observable<AnnouncementResult> loadAnnouncement() {
        return OaRepository.getInstance()
                .getAnnouncement(presenter.page);
    }
}
