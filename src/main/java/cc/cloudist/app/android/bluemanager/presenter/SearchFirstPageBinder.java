/*
 * Shows the keyword search result as the activity's primary items, then ends loading. It leaves
 * hasMore untouched; only the page-based binders set it, from a next link.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;
import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementSearchActivity;

import java.util.List;

class SearchFirstPageBinder
        implements rx.functions.Action2<AnnouncementSearchActivity, List<AnnouncementResult.AnnouncementItem>> {
    final AnnouncementSearchPresenter presenter;

    SearchFirstPageBinder(AnnouncementSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AnnouncementSearchActivity activity,
                  List<AnnouncementResult.AnnouncementItem> data) {
        activity.setPrimaryItems(data);
        activity.onLoadComplete();
    }
}
