/*
 * Builds the request for one page of mail in the selected folder.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.model.MailListResult;

import rx.Observable;
import rx.functions.Func0;

class MailListFetcher implements Func0<Observable<MailListResult>> {
    final MailPresenter presenter;

    MailListFetcher(MailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public Observable<MailListResult> call() {
        // Fall back to the locally stored folder list when none has been loaded yet
        if (this.presenter.folders.size() == 0) {
            this.presenter.folders = AppPreferences.getInstance().getMailFolderList();
        }
        // The folder is picked by folderIndex, so the list in memory or from preferences needs an
        // element at that index; with index 2 the third folder's id is sent together with the
        // current page.
        return OaRepository.getInstance().getMailList(this.presenter.folders.get(this.presenter.folderIndex).getId(),
                                                      this.presenter.page);
    }
}
