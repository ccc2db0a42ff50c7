package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.view.activity.DocumentSearchActivity;

import rx.functions.Action2;

/**
 * Forwards the failure to the activity. query and hasNext are left as they were.
 */
class DocumentSearchErrorAction implements Action2<DocumentSearchActivity, Throwable> {
    final DocumentSearchPresenter presenter;

    DocumentSearchErrorAction(DocumentSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(DocumentSearchActivity activity, Throwable throwable) {
        // A failed next page is turned back, so the next load-more asks for it again.
        if (this.presenter.page > 1) {
            this.presenter.page -= 1;
        }
        activity.handleError(throwable);
    }
}
