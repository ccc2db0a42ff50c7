/*
 * Click handler that stores the clicked view as the fragment's contentView, then calls
 * requestAction with the view's String tag. The review form-select subscribers write into this
 * contentView.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

class WorkflowReviewTagClickListener implements View.OnClickListener {

    final WorkflowReviewFragment fragment;

    WorkflowReviewTagClickListener(WorkflowReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.contentView = v;
        fragment.requestAction((String) v.getTag());
    }
}
