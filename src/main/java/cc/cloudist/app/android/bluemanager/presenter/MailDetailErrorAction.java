/*
 * Reports a failed mail-detail load to the screen's error handling; the presenter's mail id stays
 * set, so starting again asks for the same mail.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.MailDetailActivity;

import rx.functions.Action2;

class MailDetailErrorAction implements Action2<MailDetailActivity, Throwable> {
    final MailDetailPresenter presenter;

    MailDetailErrorAction(MailDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(MailDetailActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
