/*
 * Error callback for marking a mail read: logs the failure message under the mail detail
 * presenter's tag and does not notify the screen.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.util.LogUtil;

import rx.functions.Action1;

class MailReadErrorAction implements Action1<Throwable> {
    final MailDetailSuccessAction presenter;

    MailReadErrorAction(MailDetailSuccessAction presenter) {
        this.presenter = presenter;
    }

    @Override public void call(Throwable throwable) {
        LogUtil.log(MailDetailPresenter.TAG, throwable.getMessage());
    }
}
