/*
 * Builds the refresh request for the current folder, passing true as the repository's second flag
 * where the folder-load fetcher passes false; the folder id is read at call time.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.DocumentListResult;

import rx.functions.Func0;

class DocumentRefreshFetcher implements Func0<rx.Observable<DocumentListResult>> {
    final DocumentPresenter presenter;

    DocumentRefreshFetcher(DocumentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public rx.Observable<DocumentListResult> call() {
        return OaRepository.getInstance().getDocumentList(this.presenter.folderId, true);
    }
}
