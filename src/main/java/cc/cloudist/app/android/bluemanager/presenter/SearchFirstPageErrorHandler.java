/*
 * Forwards a failed keyword search to the activity. Unlike the load-more handler it leaves page as
 * it is, because this request does not use the page.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementSearchActivity;

class SearchFirstPageErrorHandler
        implements rx.functions.Action2<AnnouncementSearchActivity, Throwable> {
    final AnnouncementSearchPresenter presenter;

    SearchFirstPageErrorHandler(AnnouncementSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AnnouncementSearchActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
