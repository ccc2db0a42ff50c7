/*
 * Delivers a loaded announcement list to the activity. The list is set first, then onLoadComplete
 * ends the load, with no paging state involved.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult.AnnouncementItem;
import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementActivity;

import java.util.List;

import rx.functions.Action2;

class AnnouncementListSuccessAction implements Action2<AnnouncementActivity, List<AnnouncementItem>> {
    final AnnouncementPresenter presenter;

    AnnouncementListSuccessAction(AnnouncementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AnnouncementActivity activity,
                  List<AnnouncementItem> annoList) {
        // Runs before onLoadComplete so the activity already holds the new items when it leaves
        // its loading state.
        activity.setAnnouncements(annoList);
        activity.onLoadComplete();
    }
}
