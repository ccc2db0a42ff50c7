package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementSearchActivity;

class SearchFirstPageErrorHandler
        implements rx.c.c_2<AnnouncementSearchActivity, Throwable> {
    final AnnouncementSearchPresenter presenter;

    SearchFirstPageErrorHandler(AnnouncementSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(AnnouncementSearchActivity activity, Throwable throwable) {
        // Failures of the keyword search are passed on unchanged, and page and hasMore keep their
        // values.
        activity.showError(throwable);
    }
}
