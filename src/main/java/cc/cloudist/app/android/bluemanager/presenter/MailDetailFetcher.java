/*
 * Builds the request for one mail's detail, reading the id from the presenter when the request
 * runs, so loadMail sets it before starting.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.MailDetailResult;

import rx.Observable;
import rx.functions.Func0;

class MailDetailFetcher implements Func0<Observable<MailDetailResult>> {
    final MailDetailPresenter presenter;

    MailDetailFetcher(MailDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public Observable<MailDetailResult> call() {
        return OaRepository.getInstance().getMailDetail(this.presenter.mailId);
    }
}
