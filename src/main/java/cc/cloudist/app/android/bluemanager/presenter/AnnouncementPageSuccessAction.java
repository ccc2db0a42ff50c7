/*
 * Applies one page of announcements. It records on the presenter whether another page exists,
 * passes the page's results to the activity as pending items, and then ends the load.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;
import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementActivity;

import rx.functions.Action2;

class AnnouncementPageSuccessAction implements Action2<AnnouncementActivity, AnnouncementResult> {
    final AnnouncementPresenter presenter;

    AnnouncementPageSuccessAction(AnnouncementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AnnouncementActivity activity, AnnouncementResult annoPage) {
        // A null next link marks the last page. A response with next set keeps hasMore true, and
        // the final one turns it false.
        presenter.hasMore = annoPage.getNext() != null;
        activity.setPendingItems(annoPage.getResults());
        activity.onLoadComplete();
    }
}
