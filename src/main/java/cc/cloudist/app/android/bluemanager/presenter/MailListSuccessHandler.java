/*
 * Success callback for mail list loads: records in hasNext whether the server reports a further
 * page, hands the results to the activity, then ends its loading state.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.MailListResult;
import cc.cloudist.app.android.bluemanager.view.activity.MailActivity;

import rx.functions.Action2;

class MailListSuccessHandler implements Action2<MailActivity, MailListResult> {
    final MailPresenter presenter;

    MailListSuccessHandler(MailPresenter p) {
        presenter = p;
    }

    @Override
    public void call(MailActivity activity, MailListResult mailListResult) {
        presenter.hasNext = mailListResult.getNext() != null;

        // Page 1 is a fresh folder load and goes to showMailsForFolder; pages 2 and up go to
        // showMails.
        if (presenter.page == 1) {
            activity.showMailsForFolder(mailListResult.getResults());
        } else {
            activity.showMails(mailListResult.getResults());
        }
        activity.onLoadComplete();
    }
}
