/*
 * Applies a refreshed folder listing to the cache and the screen.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.local.ObjectCache;
import cc.cloudist.app.android.bluemanager.data.model.DocumentListResult;
import cc.cloudist.app.android.bluemanager.view.activity.DocumentActivity;

import rx.functions.Action2;

class DocumentRefreshSuccessAction implements Action2<DocumentActivity, DocumentListResult> {
    final DocumentPresenter presenter;

    DocumentRefreshSuccessAction(DocumentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(DocumentActivity activity, DocumentListResult result) {
        // Writes unconditionally, replacing any cached entry for the folder, unlike the
        // folder-load action, which only fills a missing one; then the children are shown and
        // loading ends.
        ObjectCache.getInstance().put(this.presenter.folderId, result);
        activity.showDocuments(result.getChildren());
        activity.onLoadComplete();
    }
}
