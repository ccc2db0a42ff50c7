package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementSearchActivity;

class SearchDetailErrorHandler
        implements rx.c.c_2<AnnouncementSearchActivity, Throwable> {
    final AnnouncementSearchPresenter presenter;

    SearchDetailErrorHandler(AnnouncementSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(AnnouncementSearchActivity activity, Throwable throwable) {
        // On failure page stays incremented, and the error reaches the activity unchanged.
        activity.showError(throwable);
    }
}
