package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;

import rx.c.f;
import rx.j;

class AnnouncementRequest implements f {
    final AnnouncementPresenter presenter;

    AnnouncementRequest(AnnouncementPresenter presenter) {
        this.presenter = presenter;
    }

    public j<AnnouncementResult> fetch() {
        // Uses whatever page the presenter holds when fetch runs.
        return OaRepository.getInstance().getAnnouncement(presenter.page);
    }

    @Override
    public Object call() {
        return fetch();
    }
}
