/*
 * Reports a failed mail folder load to the screen's error handling; the presenter keeps whatever
 * folder list it already had.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.MailActivity;

import rx.functions.Action2;

class MailFolderErrorAction implements Action2<MailActivity, Throwable> {
    final MailPresenter presenter;

    MailFolderErrorAction(MailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(MailActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
