/*
 * Wires DelegationCreateActivity's views onto its fields and hooks up its four tappable rows. bind
 * looks up each view by id in the given source, casts it to the field's type and stores it on the
 * target. For the four group layouts it also installs a click listener built from this binder and
 * the target, each row with its own listener class. unbind clears the same nine fields, so bind
 * must run before the target uses them, and they are null again after unbind.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

public class DelegationCreateActivity$$ViewBinder<T extends cc.cloudist.app.android.bluemanager.view.activity.DelegationCreateActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source, and uses the quoted text to
        // name the field in the message. castView likewise fails with that text when the view is
        // not of the field's type.
        target.textToUserName = finder.castView((View) finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.text_to_user_name, "field 'textToUserName'"), cc.cloudist.app.android.bluemanager.R.id.text_to_user_name, "field 'textToUserName'");
        target.textStartDate = finder.castView((View) finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.text_start_date, "field 'textStartDate'"), cc.cloudist.app.android.bluemanager.R.id.text_start_date, "field 'textStartDate'");
        target.textEndDate = finder.castView((View) finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.text_end_date, "field 'textEndDate'"), cc.cloudist.app.android.bluemanager.R.id.text_end_date, "field 'textEndDate'");
        target.textWorkflowTemplate = finder.castView((View) finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.text_workflow_template, "field 'textWorkflowTemplate'"), cc.cloudist.app.android.bluemanager.R.id.text_workflow_template, "field 'textWorkflowTemplate'");
        target.edittextDescription = finder.castView((View) finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.edit_delegation_description, "field 'edittextDescription'"), cc.cloudist.app.android.bluemanager.R.id.edit_delegation_description, "field 'edittextDescription'");
        // The local view is reused for each group row because one lookup feeds both the field and
        // the click listener.
        view = finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.group_to_users, "field 'groupToUsers' and method 'onClick'");
        target.groupToUsers = finder.castView(view, cc.cloudist.app.android.bluemanager.R.id.group_to_users, "field 'groupToUsers'");
        ((View) view).setOnClickListener(
                new DelegationCreateClickListener(this, target));
        view = finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.group_start_time, "field 'groupStartTime' and method 'onClick'");
        target.groupStartTime = finder.castView(view, cc.cloudist.app.android.bluemanager.R.id.group_start_time, "field 'groupStartTime'");
        ((View) view).setOnClickListener(
                new DelegationCreateClickListenerAlt(this, target));
        view = finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.group_end_time, "field 'groupEndTime' and method 'onClick'");
        target.groupEndTime = finder.castView(view, cc.cloudist.app.android.bluemanager.R.id.group_end_time, "field 'groupEndTime'");
        ((View) view).setOnClickListener(
                new DelegationCreateClickListenerAltTwo(this, target));
        view = finder.findRequiredView(source, cc.cloudist.app.android.bluemanager.R.id.group_workflow_template, "field 'groupWorkflowTemplate' and method 'onClick'");
        target.groupWorkflowTemplate = finder.castView(view, cc.cloudist.app.android.bluemanager.R.id.group_workflow_template, "field 'groupWorkflowTemplate'");
        ((View) view).setOnClickListener(
                new DelegationCreateClickListenerAltThree(this, target));
    }

    /**
     * Only the target's field references are cleared; the click listeners set in bind stay on the
     * views.
     */
    @Override public void unbind(T target) {
        target.textToUserName = null;
        target.textStartDate = null;
        target.textEndDate = null;
        target.textWorkflowTemplate = null;
        target.edittextDescription = null;
        target.groupToUsers = null;
        target.groupStartTime = null;
        target.groupEndTime = null;
        target.groupWorkflowTemplate = null;
    }
}
