package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementSearchActivity;

class SearchDetailErrorHandler
        implements rx.functions.Action2<AnnouncementSearchActivity, Throwable> {
    final AnnouncementSearchPresenter presenter;

    SearchDetailErrorHandler(AnnouncementSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AnnouncementSearchActivity activity, Throwable throwable) {
        // On failure page stays incremented, and the error reaches the activity unchanged.
        activity.handleError(throwable);
    }
}
