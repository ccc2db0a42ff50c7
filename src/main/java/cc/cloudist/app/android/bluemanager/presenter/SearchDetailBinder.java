package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;
import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementSearchActivity;

class SearchDetailBinder
        implements rx.c.c_2<AnnouncementSearchActivity, AnnouncementResult> {
    final AnnouncementSearchPresenter presenter;

    SearchDetailBinder(AnnouncementSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(AnnouncementSearchActivity activity, AnnouncementResult result) {
        // hasMore is not updated here; only SearchNextPageBinder changes it.
        activity.addItems(result.getResults());
        activity.onLoadComplete();
    }
}
