/*
 * Undoes a failed folder change by removing the latest history entry on the screen, restoring the
 * previous folder id and reporting the error.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.DocumentActivity;

import rx.functions.Action2;

class DocumentErrorAction implements Action2<DocumentActivity, Throwable> {
    final DocumentPresenter presenter;

    DocumentErrorAction(DocumentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(DocumentActivity activity, Throwable throwable) {
        activity.popHistory();
        // Restored so a later refresh or load targets the folder the user came from.
        this.presenter.folderId = this.presenter.previousFolderId;
        activity.handleError(throwable);
    }
}
