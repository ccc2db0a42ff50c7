package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;
import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementActivity;

class AnnouncementDetailBinder
        implements rx.functions.Action2<AnnouncementActivity, AnnouncementResult> {
    final AnnouncementPresenter presenter;

    AnnouncementDetailBinder(AnnouncementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AnnouncementActivity activity, AnnouncementResult result) {
        // The list is updated before onLoadComplete, so loading finishes with the new rows already
        // in place. hasMore is true only while the response has a next link.
        presenter.hasMore = result.getNext() != null;
        activity.updateAdapter(result.getResults());
        activity.onLoadComplete();
    }
}
