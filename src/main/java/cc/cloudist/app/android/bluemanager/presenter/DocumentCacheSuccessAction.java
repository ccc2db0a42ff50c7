/*
 * Applies a loaded folder listing: stores it in the object cache under the folder id unless an
 * entry already exists, then shows the folder's children.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.local.ObjectCache;
import cc.cloudist.app.android.bluemanager.data.model.DocumentListResult;
import cc.cloudist.app.android.bluemanager.view.activity.DocumentActivity;

import rx.functions.Action2;

class DocumentCacheSuccessAction implements Action2<DocumentActivity, DocumentListResult> {
    final DocumentPresenter presenter;

    DocumentCacheSuccessAction(DocumentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(DocumentActivity activity, DocumentListResult result) {
        // An existing entry is kept; this path never replaces cached data, while the refresh
        // success action overwrites it.
        if (!ObjectCache.getInstance().contains(this.presenter.folderId)) {
            ObjectCache.getInstance().put(this.presenter.folderId, result);
        }
        activity.showDocuments(result.getChildren());
        activity.onLoadComplete();
    }
}
