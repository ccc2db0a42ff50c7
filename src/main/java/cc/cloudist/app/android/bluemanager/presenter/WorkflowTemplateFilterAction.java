/*
 * Filters a loaded template list and shows it on whichever template selection activity is
 * attached. It drops deleted or unused templates from the list in place, passes what remains to
 * the multi- or single-select activity's showTemplates, and then ends loading on any activity.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateResult;
import cc.cloudist.app.android.bluemanager.view.activity.SelectMultiWorkflowTemplateActivity;
import cc.cloudist.app.android.bluemanager.view.activity.SelectSingleWorkflowTemplateActivity;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action2;

class WorkflowTemplateFilterAction implements Action2<BasePresenterActivity, List<WorkflowTemplateResult>> {
    final SelectWorkflowTemplatePresenter presenter;

    WorkflowTemplateFilterAction(SelectWorkflowTemplatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(BasePresenterActivity bpa, List<WorkflowTemplateResult> results) {
        // Keep only templates that are in use and not deleted
        List<WorkflowTemplateResult> toDel = new ArrayList<>();
        // Matches are collected first and removed in one removeAll afterwards. Removing by index
        // inside this loop would shift later entries and skip some of them.
        for (int i = 0; i < results.size(); i++) {
            // A template is dropped if it is deleted or not in use. For example, of three
            // templates where one is deleted and one is unused, only one stays.
            if (results.get(i).getIsDeleted() || !results.get(i).getIsInUse()) {
                toDel.add(results.get(i));
            }
        }
        // The caller's list is changed in place, so the filtered list is the one passed on to
        // showTemplates.
        results.removeAll(toDel);

        // Only these two activity types receive the templates. Any other BasePresenterActivity
        // gets only onLoadComplete.
        if (bpa instanceof SelectMultiWorkflowTemplateActivity) {
            SelectMultiWorkflowTemplateActivity mwt = (SelectMultiWorkflowTemplateActivity) bpa;
            mwt.showTemplates(results);
        } else if (bpa instanceof SelectSingleWorkflowTemplateActivity) {
            SelectSingleWorkflowTemplateActivity swt = (SelectSingleWorkflowTemplateActivity) bpa;
            swt.showTemplates(results);
        }
        // Runs for every activity type, including those that received no templates.
        bpa.onLoadComplete();
    }
}
