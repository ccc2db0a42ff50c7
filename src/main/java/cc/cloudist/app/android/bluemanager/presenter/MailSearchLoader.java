/*
 * Builds the observable that MailSearchPresenter's restartable 1000 runs, reading page, folderId
 * and query at each call, so the presenter sets them before starting it.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.MailListResult;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func0;

class MailSearchLoader implements Func0<Observable<MailListResult>> {
    final MailSearchPresenter presenter;

    MailSearchLoader(MailSearchPresenter p) {
        presenter = p;
    }

    @Override
    public Observable<MailListResult> call() {
        return load();
    }

    public Observable<MailListResult> load() {
        // Each result is emitted 300 ms late, then re-emitted unchanged by the wrapper.
        return OaRepository.getInstance()
                .searchMails(presenter.page, presenter.folderId, presenter.query)
                .delay(300, TimeUnit.MILLISECONDS)
                .flatMap(new MailSearchResultWrapper(this));
    }
}
