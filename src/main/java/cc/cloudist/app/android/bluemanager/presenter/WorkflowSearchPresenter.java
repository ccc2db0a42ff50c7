/*
 * Holds a workflow search: page, keyword, filter value and optional category. search resets to
 * page 1 and starts id 1000, and loadNextPage advances the page while more results exist.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.activity.WorkflowSearchActivity;

public class WorkflowSearchPresenter extends BasePresenter<WorkflowSearchActivity> {
    /**
     * Defaults to false, so loadNextPage starts nothing until a response has reported a next page.
     */
    public boolean hasNext;
    int page = 1;
    String keyword;
    String filterValue;
    /**
     * null means no category. search maps -1 to null.
     */
    Integer categoryId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartable(1000, new WorkflowSearchRequest(this),
                new WorkflowSearchSuccessAction(this),
                new WorkflowSearchErrorAction(this));
    }

    public void search(String keyword, String filterValue, int category) {
        page = 1;
        this.keyword = keyword;
        this.filterValue = filterValue;
        // -1 means no category filter
        categoryId = category == -1 ? null : category;
        start(1000);
    }

    public void loadNextPage() {
        // Incremented before start so WorkflowSearchRequest sends the new page. The request starts
        // only while hasNext is true.
        page++;
        if (hasNext) {
            start(1000);
        }
    }
}
