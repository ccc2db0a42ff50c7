/*
 * Debounced click handler for WorkflowOperationFragment that calls the fragment's no-argument
 * onClick, so the clicked view is not passed on. Clicks before the base class re-enables are
 * dropped.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkflowOperationClickListener extends DebouncingOnClickListener {

    final WorkflowOperationFragment$$ViewBinder binder;
    final WorkflowOperationFragment fragment;

    WorkflowOperationClickListener(WorkflowOperationFragment$$ViewBinder binder, WorkflowOperationFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick();
    }
}
