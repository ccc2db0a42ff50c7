/*
 * Delivers the paged search request started by search. It sets hasMore from the response's next
 * link, hands the rows to the activity as secondary items, then ends loading.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;
import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementSearchActivity;

class SearchNextPageBinder
        implements rx.functions.Action2<AnnouncementSearchActivity, AnnouncementResult> {
    final AnnouncementSearchPresenter presenter;

    SearchNextPageBinder(AnnouncementSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AnnouncementSearchActivity activity, AnnouncementResult result) {
        // search has just reset page to 1, so this result decides whether the first load-more can
        // run.
        presenter.hasMore = (result.getNext() != null);
        activity.setSecondaryItems(result.getResults());
        activity.onLoadComplete();
    }
}
