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
        // Only loadNextPage starts this request, so a failed page is turned back and asked for
        // again by the next load-more. The error reaches the activity unchanged.
        presenter.page -= 1;
        activity.handleError(throwable);
    }
}
