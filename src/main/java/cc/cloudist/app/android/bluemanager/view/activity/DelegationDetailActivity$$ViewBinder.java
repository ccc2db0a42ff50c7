/*
 * Wires DelegationDetailActivity's six display views onto its fields. bind looks up each id in the
 * source and casts the view to the field's type, and unbind clears the same six fields. No
 * listeners are attached, so bind must run before any of these fields are used.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

public class DelegationDetailActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.DelegationDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is missing and names the field with the quoted text;
        // castView fails the same way on a type mismatch.
        target.textToUserName = finder.castView((View) finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.text_to_user_name, "field 'textToUserName'"), cc.cloudist.app.android.bluemanager.R.id.text_to_user_name, "field 'textToUserName'");
        target.textStartDate = finder.castView((View) finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.text_start_date, "field 'textStartDate'"), cc.cloudist.app.android.bluemanager.R.id.text_start_date, "field 'textStartDate'");
        target.textEndDate = finder.castView((View) finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.text_end_date, "field 'textEndDate'"), cc.cloudist.app.android.bluemanager.R.id.text_end_date, "field 'textEndDate'");
        target.textWorkflowTemplate = finder.castView((View) finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.text_workflow_template, "field 'textWorkflowTemplate'"), cc.cloudist.app.android.bluemanager.R.id.text_workflow_template, "field 'textWorkflowTemplate'");
        target.textDescription = finder.castView((View) finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.text_description, "field 'textDescription'"), cc.cloudist.app.android.bluemanager.R.id.text_description, "field 'textDescription'");
        target.swipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.swipe_container, "field 'swipeRefreshLayout'"), cc.cloudist.app.android.bluemanager.R.id.swipe_container, "field 'swipeRefreshLayout'");
    }

    /**
     * Only the target's references are dropped; the views themselves are left untouched.
     */
    @Override public void unbind(T target) {
        target.textToUserName = null;
        target.textStartDate = null;
        target.textEndDate = null;
        target.textWorkflowTemplate = null;
        target.textDescription = null;
        target.swipeRefreshLayout = null;
    }
}
