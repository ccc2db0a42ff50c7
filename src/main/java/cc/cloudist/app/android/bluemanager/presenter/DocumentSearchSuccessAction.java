/*
 * Applies one page of search results and records whether more exist.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.DocumentSearchResult;
import cc.cloudist.app.android.bluemanager.view.activity.DocumentSearchActivity;

import rx.functions.Action2;

class DocumentSearchSuccessAction implements Action2<DocumentSearchActivity, DocumentSearchResult> {
    final DocumentSearchPresenter presenter;

    DocumentSearchSuccessAction(DocumentSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(DocumentSearchActivity activity, DocumentSearchResult result) {
        // A non-null next link enables loadMore.
        this.presenter.hasNext = result.getNext() != null;
        // Page 1, set by search, replaces the shown results; later pages are added after them, so
        // pages must arrive in order.
        if (this.presenter.page == 1) {
            activity.showResults(result.getResults());
        } else {
            activity.addResults(result.getResults());
        }
        activity.onLoadComplete();
    }
}
