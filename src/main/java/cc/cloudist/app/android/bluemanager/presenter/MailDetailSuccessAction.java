/*
 * Shows a loaded mail, ends loading, and marks an unread mail as read on the server.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.MailDetailResult;
import cc.cloudist.app.android.bluemanager.view.activity.MailDetailActivity;

import rx.functions.Action2;

class MailDetailSuccessAction implements Action2<MailDetailActivity, MailDetailResult> {
    final MailDetailPresenter presenter;

    MailDetailSuccessAction(MailDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(MailDetailActivity activity, MailDetailResult result) {
        activity.showMail(result);
        activity.onLoadComplete();
        // Only unread mails trigger the call; its success result is ignored and a failure is only
        // logged, so the screen is never told about it.
        if (!result.getRead()) {
            OaRepository.getInstance()
                        .setMailRead(result.getId(), true)
                        .subscribe(new MailReadAction(this), new MailReadErrorAction(this));
        }
    }
}
