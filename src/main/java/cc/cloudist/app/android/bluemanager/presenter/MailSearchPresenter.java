/*
 * Holds the search parameters and paging state that MailSearchLoader reads; search, reload and
 * loadNextPage set them, then start restartable 1000, whose success handler updates hasMore.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.activity.MailSearchActivity;

public class MailSearchPresenter extends BasePresenter<MailSearchActivity> {
    Integer folderId;
    String query;

    public boolean hasMore;

    int page = 1;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartable(1000, new MailSearchLoader(this), new MailSearchSuccessHandler(this),
                new MailSearchErrorHandler(this));
    }

    public void search(Integer folderId, String keyword) {
        page = 1;
        this.folderId = folderId;
        query = keyword;

        start(1000);
    }

    /**
     * Keeps folderId and query, so the last search repeats from page 1.
     */
    public void reload() {
        page = 1;
        start(1000);
    }

    /**
     * Does nothing until a successful page has set hasMore true; otherwise page 2 becomes 3.
     */
    public void loadNextPage() {
        if (hasMore) {
            page++;
            start(1000);
        }
    }
}
