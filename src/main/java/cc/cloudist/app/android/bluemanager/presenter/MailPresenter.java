/*
 * Drives the mail screen with two requests: the folder list (1000) and one page of mail in a
 * folder (1001). selectFolder and loadMore set folderIndex and page, which the list fetcher reads
 * when it runs, while the folder success action fills folders.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.data.model.MailFolderResult;
import cc.cloudist.app.android.bluemanager.view.activity.MailActivity;
import cc.cloudist.app.android.bluemanager.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MailPresenter extends BasePresenter<MailActivity> {
    private static final String TAG  = LogUtil.tagOf(MailPresenter.class);
    /**
     * Starts empty; the list fetcher then loads the stored copy from preferences until the folder
     * request succeeds.
     */
    List<MailFolderResult.Result> folders = new ArrayList<>();
    /**
     * Index into folders; 0 picks the first folder.
     */
    int                     folderIndex = 0;
    int                     page = 1;
    public boolean          hasNext;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartable(1000, new MailFolderFetcher(this), new MailFolderSuccessAction(this), new MailFolderErrorAction(this));
        restartable(1001, new MailListFetcher(this), new MailListSuccessHandler(this), new MailListErrorHandler(this));
    }

    public void selectFolder(int index) {
        this.folderIndex = index;
        // A newly selected folder always starts again from its first page.
        this.page = 1;
        start(1001);
    }

    public void loadFolders() {
        start(1000);
    }

    public void loadMore() {
        this.page += 1;
        if (this.hasNext) {
            start(1001);
        }
    }
}
