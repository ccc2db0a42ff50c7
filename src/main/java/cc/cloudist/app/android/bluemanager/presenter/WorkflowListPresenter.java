/*
 * Keeps the workflow list query on the presenter for the request under id 1000. Its fields are the
 * page, keyword, optional category and a next-page flag. search and refresh reset to page 1, while
 * loadNextPage advances the page; the request reads these fields when it runs, and the success and
 * error actions update hasNext and page.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.activity.WorkflowActivity;

public class WorkflowListPresenter extends BasePresenter<WorkflowActivity> {
    String keyword;
    /**
     * null sends no category filter. search maps -1 to null.
     */
    Integer categoryId = null;
    int page = 1;
    /**
     * Starts true so the first loadNextPage can fire before any response.
     * WorkflowListSuccessAction then sets it from each response's next link.
     */
    public boolean hasNext = true;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartable(1000, new WorkflowListRequest(this),
                new WorkflowListSuccessAction(this),
                new WorkflowListErrorAction(this));
    }

    public void search(String search, int category) {
        page = 1;
        keyword = search;
        // -1 means no category filter
        categoryId = category == -1 ? null : category;
        start(1000);
    }

    public void refresh() {
        // Keeps the last keyword and category, so refresh repeats the current query from its first
        // page.
        page = 1;
        start(1000);
    }

    public void loadNextPage() {
        // Incremented before start so WorkflowListRequest reads the new number, for example page 1
        // becoming 2. The request starts only while hasNext is true.
        page++;
        if (hasNext) {
            start(1000);
        }
    }
}
