/*
 * Forwards a failure of the paged request started by search to the activity. page stays at 1,
 * since search set it there and did not advance it.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementSearchActivity;

class SearchNextPageErrorHandler
        implements rx.functions.Action2<AnnouncementSearchActivity, Throwable> {
    final AnnouncementSearchPresenter presenter;

    SearchNextPageErrorHandler(AnnouncementSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AnnouncementSearchActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
