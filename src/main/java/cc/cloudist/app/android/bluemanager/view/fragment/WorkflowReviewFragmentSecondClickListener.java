/*
 * One of several debounced handlers that funnel the clicked view into
 * WorkflowReviewFragment.onClick. ButterKnife's base class drops clicks that arrive before its
 * posted re-enable runs.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkflowReviewFragmentSecondClickListener extends DebouncingOnClickListener {

    final WorkflowReviewFragment$$ViewBinder binder;
    final WorkflowReviewFragment fragment;

    WorkflowReviewFragmentSecondClickListener(WorkflowReviewFragment$$ViewBinder binder, WorkflowReviewFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
