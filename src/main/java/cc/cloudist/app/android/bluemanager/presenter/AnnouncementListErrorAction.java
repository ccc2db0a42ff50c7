/*
 * Sends a failed announcement list load to the activity's handleError. No presenter field is
 * changed on this path.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementActivity;

import rx.functions.Action2;

class AnnouncementListErrorAction implements Action2<AnnouncementActivity, Throwable> {
    final AnnouncementPresenter presenter;

    AnnouncementListErrorAction(AnnouncementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AnnouncementActivity activity, Throwable throwable) {
        // The activity alone decides how to show the error, because call reads nothing from the
        // presenter.
        activity.handleError(throwable);
    }
}
