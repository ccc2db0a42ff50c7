/*
 * Builds the announcement request for the presenter's current page through the repository
 * singleton. call hands the resulting Observable to the restartable machinery.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;

import rx.functions.Func0;
import rx.Observable;

class AnnouncementRequest implements Func0 {
    final AnnouncementPresenter presenter;

    AnnouncementRequest(AnnouncementPresenter presenter) {
        this.presenter = presenter;
    }

    public Observable<AnnouncementResult> fetch() {
        // presenter.page is read each time fetch runs, not when this object is built, so a page
        // change made before start takes effect.
        return OaRepository.getInstance().getAnnouncement(presenter.page);
    }

    @Override
    public Object call() {
        return fetch();
    }
}
