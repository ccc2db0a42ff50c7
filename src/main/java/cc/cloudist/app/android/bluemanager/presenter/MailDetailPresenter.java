/*
 * Loads one mail's detail: loadMail stores the id in a field shared with the fetcher and starts
 * the single request registered under 1000.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.activity.MailDetailActivity;
import cc.cloudist.app.android.bluemanager.util.LogUtil;

public class MailDetailPresenter extends BasePresenter<MailDetailActivity> {
    /**
     * Also used as the log tag by the mark-read error action.
     */
    static final String TAG = LogUtil.tagOf(MailDetailPresenter.class);
    int mailId;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartable(1000, new MailDetailFetcher(this), new MailDetailSuccessAction(this), new MailDetailErrorAction(this));
    }

    public void loadMail(int mailId) {
        this.mailId = mailId;
        start(1000);
    }
}
