/*
 * Keeps the schedule search query, categories and paging state read by ScheduleSearchLoader;
 * search resets to page 1 and loadNextPage advances it, both starting restartable 1000.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;
import cc.cloudist.app.android.bluemanager.view.activity.ScheduleSearchActivity;

import java.util.List;

public class ScheduleSearchPresenter extends BasePresenter<ScheduleSearchActivity> {
    String query;
    List<ScheduleCategoryResult> categories;

    public boolean hasMore;
    int page = 1;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartable(1000, new ScheduleSearchLoader(this), new ScheduleSearchSuccessHandler(this),
                new ScheduleSearchErrorAction(this));
    }

    public void search(String keyword, List<ScheduleCategoryResult> c) {
        page = 1;
        query = keyword;
        categories = c;

        start(1000);
    }

    /**
     * Only ScheduleSearchSuccessHandler sets hasMore true, so this does nothing before a page with
     * a next link; then page 1 becomes 2.
     */
    public void loadNextPage() {
        if (hasMore) {
            page++;
            start(1000);
        }
    }

}
