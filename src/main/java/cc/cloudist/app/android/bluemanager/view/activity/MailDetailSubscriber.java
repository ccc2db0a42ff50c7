/*
 * Rx subscriber that loads an existing mail into the compose screen. onNext stores each
 * MailDetailResult in the activity's mail field, and onCompleted then calls showMailDetail, so the
 * display uses the last value delivered.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.MailDetailResult;

class MailDetailSubscriber extends rx.Subscriber {
    final MailNewActivity activity;

    MailDetailSubscriber(MailNewActivity mailNewActivity) {
        this.activity = mailNewActivity;
    }

    public void setMailDetail(MailDetailResult mailDetailResult) {
        this.activity.mail = mailDetailResult;
    }

    @Override
    public void onCompleted() {
        this.activity.showMailDetail();
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onNext(Object obj) {
        setMailDetail((MailDetailResult) obj);
    }
}
