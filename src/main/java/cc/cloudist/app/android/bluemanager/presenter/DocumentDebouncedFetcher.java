/*
 * Builds the folder-listing request used when entering a folder or loading more.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.DocumentListResult;

import java.util.concurrent.TimeUnit;

import rx.functions.Func0;

class DocumentDebouncedFetcher implements Func0<rx.Observable<DocumentListResult>> {
    final DocumentPresenter presenter;

    DocumentDebouncedFetcher(DocumentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public rx.Observable<DocumentListResult> call() {
        // Passes false as the second flag where the refresh fetcher passes true; each result is
        // delayed 300 ms and then re-emitted unchanged by the mapper.
        return OaRepository.getInstance()
                           .getDocumentList(this.presenter.folderId, false)
                           .delay(300L, TimeUnit.MILLISECONDS)
                           .flatMap(new DocumentResultMapper(this));
    }
}
