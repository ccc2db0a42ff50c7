/*
 * Reports a failed refresh to the screen; unlike the folder-load error action it leaves folder id
 * and history alone, since no folder change took place.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.DocumentActivity;

import rx.functions.Action2;

class DocumentRefreshErrorAction implements Action2<DocumentActivity, Throwable> {
    final DocumentPresenter presenter;

    DocumentRefreshErrorAction(DocumentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(DocumentActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }
}
