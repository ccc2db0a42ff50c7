/*
 * Debounced click handler for WorkflowReviewFragment that forwards the clicked view to the
 * fragment's onClick, which branches on the view. Repeat clicks before ButterKnife's re-enable
 * runs are dropped.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkflowReviewFragmentClickListener extends DebouncingOnClickListener {

    final WorkflowReviewFragment$$ViewBinder binder;
    final WorkflowReviewFragment fragment;

    WorkflowReviewFragmentClickListener(WorkflowReviewFragment$$ViewBinder binder, WorkflowReviewFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
