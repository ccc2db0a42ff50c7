/*
 * Wires MailActivity's view fields to the views found in a layout source, attaches click listeners
 * to five of them, and clears the fields again on unbind. bind looks up each id through the
 * ButterKnife finder and casts the result into the matching field of the target. For the batch and
 * operation buttons it also installs a listener built from this binder and the target. unbind
 * nulls the same twelve fields.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

/**
 * The generic bound lets one binder serve MailActivity or any subclass, because it only touches
 * fields declared in MailActivity.
 */
public class MailActivity$$ViewBinder<T extends MailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. In each pair of lines, findRequiredView fails with
        // the given description string when the id is absent from the source, and castView then
        // converts the view to the field's declared type.
        View view;
        view = finder.findRequiredView(source, R.id.spinner_mail, "field 'mSpinner'");
        target.mSpinner = finder.castView(view, R.id.spinner_mail, "field 'mSpinner'");
        view = finder.findRequiredView(source, R.id.toolbar_mail, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar_mail, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.recycler_mail, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_mail, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.btn_nav_back, "field 'btnNavBack'");
        target.btnNavBack = finder.castView(view, R.id.btn_nav_back, "field 'btnNavBack'");
        view = finder.findRequiredView(source, R.id.bottom_toolbar_normal, "field 'bottomToolbarNormal'");
        target.bottomToolbarNormal = finder.castView(view, R.id.bottom_toolbar_normal, "field 'bottomToolbarNormal'");
        view = finder.findRequiredView(source, R.id.bottom_toolbar_operation, "field 'bottomToolbarOperation'");
        target.bottomToolbarOperation = finder.castView(view, R.id.bottom_toolbar_operation, "field 'bottomToolbarOperation'");
        // The description also names method 'onClick' because this view receives a click listener
        // as well. The listener is set on the found view after the field is assigned.
        view = finder.findRequiredView(source, R.id.btn_batch_operation, "field 'btnBatchOperation' and method 'onClick'");
        target.btnBatchOperation = finder.castView(view, R.id.btn_batch_operation, "field 'btnBatchOperation'");
        // Each listener instance receives both this binder and the target, so each of the five
        // buttons gets its own listener object.
        view.setOnClickListener(new MailClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.btn_operation_complete, "field 'btnOperationComplete' and method 'onClick'");
        target.btnOperationComplete = finder.castView(view, R.id.btn_operation_complete, "field 'btnOperationComplete'");
        view.setOnClickListener(new MailClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.btn_operation_delete, "field 'btnOperationDelete' and method 'onClick'");
        target.btnOperationDelete = finder.castView(view, R.id.btn_operation_delete, "field 'btnOperationDelete'");
        view.setOnClickListener(new MailClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.btn_operation_mark, "field 'btnOperationMark' and method 'onClick'");
        target.btnOperationMark = finder.castView(view, R.id.btn_operation_mark, "field 'btnOperationMark'");
        view.setOnClickListener(new MailClickListener4(this, target));
        view = finder.findRequiredView(source, R.id.btn_operation_move, "field 'btnOperationMove' and method 'onClick'");
        target.btnOperationMove = finder.castView(view, R.id.btn_operation_move, "field 'btnOperationMove'");
        view.setOnClickListener(new MailClickListener5(this, target));
        view = finder.findRequiredView(source, R.id.bulk_toolbar_title, "field 'textBulkToolbarTitle'");
        target.textBulkToolbarTitle = finder.castView(view, R.id.bulk_toolbar_title, "field 'textBulkToolbarTitle'");
    }

    /**
     * Nulls exactly the twelve fields that bind assigned. The click listeners attached in bind
     * remain on their views.
     */
    @Override
    public void unbind(T target) {
        target.mSpinner = null;
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.btnNavBack = null;
        target.bottomToolbarNormal = null;
        target.bottomToolbarOperation = null;
        target.btnBatchOperation = null;
        target.btnOperationComplete = null;
        target.btnOperationDelete = null;
        target.btnOperationMark = null;
        target.btnOperationMove = null;
        target.textBulkToolbarTitle = null;
    }
}
