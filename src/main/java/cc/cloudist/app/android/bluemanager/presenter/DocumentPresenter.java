/*
 * Drives a folder browser with two requests on the current folder: a load used when entering
 * folders (1000) and an explicit refresh (1001). setFolder records the previous folder so the
 * error action of the load can roll back to it.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.activity.DocumentActivity;

public class DocumentPresenter extends BasePresenter<DocumentActivity> {
    public boolean hasNext;
    Integer   folderId         = null;
    Integer   previousFolderId = null;
    private int page           = 1;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartable(1000, new DocumentDebouncedFetcher(this), new DocumentCacheSuccessAction(this), new DocumentErrorAction(this));
        restartable(1001, new DocumentRefreshFetcher(this), new DocumentRefreshSuccessAction(this), new DocumentRefreshErrorAction(this));
    }

    public void setFolder(int id) {
        // Saved before folderId is overwritten; with folder 5 shown and setFolder(8) failing, the
        // error action puts folderId back to 5.
        this.previousFolderId = this.folderId;
        this.folderId = id;
        this.page = 1;
        start(1000);
    }

    public void refresh() {
        this.page = 1;
        start(1001);
    }

    public void loadMore() {
        this.page += 1;
        if (this.hasNext) start(1000);
    }
}
