/*
 * Builds the request for the list of mail folders; it reads no presenter state, so each run
 * fetches the same list, which the success action then stores.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.MailFolderResult;

import rx.Observable;
import rx.functions.Func0;

class MailFolderFetcher implements Func0<Observable<MailFolderResult>> {
    final MailPresenter presenter;

    MailFolderFetcher(MailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public Observable<MailFolderResult> call() {
        return OaRepository.getInstance().getMailFolders();
    }
}
