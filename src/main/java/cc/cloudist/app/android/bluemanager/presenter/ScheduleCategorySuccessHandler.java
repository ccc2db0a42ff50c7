/*
 * Success callback for the schedule category load: passes the fetched category list straight to
 * the activity's showCategories, with no presenter state written.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;
import cc.cloudist.app.android.bluemanager.view.activity.ScheduleCategoryActivity;

import java.util.List;

import rx.functions.Action2;

class ScheduleCategorySuccessHandler implements Action2<ScheduleCategoryActivity, List<ScheduleCategoryResult>> {
    final ScheduleCategoryPresenter presenter;

    ScheduleCategorySuccessHandler(ScheduleCategoryPresenter p) {
        presenter = p;
    }

    @Override
    public void call(ScheduleCategoryActivity activity, List<ScheduleCategoryResult> scheduleCategoryResults) {
        activity.showCategories(scheduleCategoryResults);
    }
}
