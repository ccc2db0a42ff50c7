/*
 * Error callback for announcement detail loads: each throwable goes unchanged to the activity's
 * handleError, and no presenter state is touched.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementDetailActivity;

import rx.functions.Action2;

class AnnouncementDetailErrorHandler implements Action2<AnnouncementDetailActivity, Throwable> {
    final AnnouncementDetailPresenter presenter;

    AnnouncementDetailErrorHandler(AnnouncementDetailPresenter p) {
        presenter = p;
    }

    @Override
    public void call(AnnouncementDetailActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
