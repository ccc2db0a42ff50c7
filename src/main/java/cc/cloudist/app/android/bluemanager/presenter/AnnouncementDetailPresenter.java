package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementDetailActivity;

/**
 * Loads one announcement's detail for AnnouncementDetailActivity.
 */
public class AnnouncementDetailPresenter extends BasePresenter<AnnouncementDetailActivity> {

    /**
     * Read by AnnouncementDetailFetcher when the request starts.
     */
    int announcementId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartable(1000, new AnnouncementDetailFetcher(this), new AnnouncementDetailSuccessAction(this),
                new AnnouncementDetailErrorHandler(this));
    }

    public void loadAnnouncementDetail(int id) {
        // The id is set before start, because the fetcher reads it when it runs.
        announcementId = id;
        start(1000);
    }
}
