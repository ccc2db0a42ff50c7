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
        // Only loadNextPage starts this request, so a failed page is turned back and asked for
        // again by the next load-more. The failure is passed unchanged to the activity to display.
        presenter.page -= 1;
        activity.handleError(throwable);
    }
}
