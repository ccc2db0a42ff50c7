/*
 * Delivers a loaded announcement detail to its screen by showing the result and then signalling
 * that loading has finished.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.AnnouncementDetailResult;
import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementDetailActivity;

import rx.functions.Action2;

class AnnouncementDetailSuccessAction
        implements Action2<AnnouncementDetailActivity, AnnouncementDetailResult> {
    final AnnouncementDetailPresenter presenter;

    AnnouncementDetailSuccessAction(AnnouncementDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(AnnouncementDetailActivity activity, AnnouncementDetailResult result) {
        activity.showAnnouncement(result);
        // Runs after showAnnouncement, so the load-complete signal always follows the content
        // being handed to the screen.
        activity.onLoadComplete();
    }
}
