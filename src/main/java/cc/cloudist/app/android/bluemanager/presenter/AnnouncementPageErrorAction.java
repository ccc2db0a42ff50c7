/*
 * Sends an error from a paged announcement request to the activity's handleError. The presenter's
 * hasMore and page keep their values from before the failure.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementActivity;

import rx.functions.Action2;

class AnnouncementPageErrorAction implements Action2<AnnouncementActivity, Throwable> {
    final AnnouncementPresenter presenter;

    AnnouncementPageErrorAction(AnnouncementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AnnouncementActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
