/*
 * Builds the request for one announcement's detail, asking the repository for the id the presenter
 * holds.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementDetailResult;

import rx.functions.Func0;

class AnnouncementDetailFetcher implements Func0<rx.Observable<AnnouncementDetailResult>> {
    final AnnouncementDetailPresenter presenter;

    AnnouncementDetailFetcher(AnnouncementDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public rx.Observable<AnnouncementDetailResult> call() {
        // announcementId is read when call runs, not when the fetcher is built, so it must be set
        // before the request starts.
        return OaRepository.getInstance().getAnnouncementDetail(this.presenter.announcementId);
    }
}
