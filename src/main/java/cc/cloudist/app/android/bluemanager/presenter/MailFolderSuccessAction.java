/*
 * Applies a loaded folder list: saves it to preferences, stores it on the presenter and gives it
 * to the screen.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.model.MailFolderResult;
import cc.cloudist.app.android.bluemanager.view.activity.MailActivity;

import rx.functions.Action2;

class MailFolderSuccessAction implements Action2<MailActivity, MailFolderResult> {
    final MailPresenter presenter;

    MailFolderSuccessAction(MailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(MailActivity activity, MailFolderResult result) {
        // Saved locally so the mail list fetcher can fall back to it while the presenter's
        // in-memory list is still empty.
        AppPreferences.getInstance().saveMailFolderList(result.getResults());
        this.presenter.folders = result.getResults();
        activity.setFolders(this.presenter.folders);
    }
}
