/*
 * Click handler that finishes the activity hosting WorkflowReviewFragment, closing the whole
 * screen rather than popping one fragment off the back stack.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

class WorkflowReviewFinishClickListener implements View.OnClickListener {

    final WorkflowReviewFragment fragment;

    WorkflowReviewFinishClickListener(WorkflowReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
