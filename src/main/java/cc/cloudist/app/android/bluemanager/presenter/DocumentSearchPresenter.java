/*
 * Drives paged document search: search resets to page 1 with a new query, and loadMore moves to
 * the next page only while the last result reported more.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.activity.DocumentSearchActivity;

public class DocumentSearchPresenter extends BasePresenter<DocumentSearchActivity> {
    public boolean hasNext;
    int    page = 1;
    String query;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartable(1000, new DocumentSearchFetcher(this), new DocumentSearchSuccessAction(this), new DocumentSearchErrorAction(this));
    }

    public void search(String query) {
        this.page = 1;
        this.query = query;
        start(1000);
    }

    public void loadMore() {
        if (this.hasNext) {
            // Incremented only inside the check, so page stays on the last loaded page when no
            // more exist.
            this.page += 1;
            start(1000);
        }
    }
}
