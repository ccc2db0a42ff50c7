/*
 * Builds the document search request from the presenter's page and query, both read at call time.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.DocumentSearchResult;

import java.util.concurrent.TimeUnit;

import rx.functions.Func0;

class DocumentSearchFetcher implements Func0<rx.Observable<DocumentSearchResult>> {
    final DocumentSearchPresenter presenter;

    DocumentSearchFetcher(DocumentSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public rx.Observable<DocumentSearchResult> call() {
        // Each result is delayed 300 ms and passed through the mapper unchanged, so results reach
        // the success action no sooner than 300 ms after the response arrives.
        return OaRepository.getInstance()
                           .searchDocuments(this.presenter.page, this.presenter.query)
                           .delay(300L, TimeUnit.MILLISECONDS)
                           .flatMap(new DocumentSearchResultMapper(this));
    }
}
