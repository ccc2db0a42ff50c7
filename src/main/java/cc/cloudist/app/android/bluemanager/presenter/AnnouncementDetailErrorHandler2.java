package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementActivity;

class AnnouncementDetailErrorHandler2
        implements rx.functions.Action2<AnnouncementActivity, Throwable> {
    final AnnouncementPresenter presenter;

    AnnouncementDetailErrorHandler2(AnnouncementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AnnouncementActivity activity, Throwable throwable) {
        // Every failure of the announcement request is passed unchanged to the activity to
        // display.
        activity.handleError(throwable);
    }
}
