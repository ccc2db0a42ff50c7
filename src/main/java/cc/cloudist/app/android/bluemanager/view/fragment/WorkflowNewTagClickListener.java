/*
 * Click handler that first records the clicked view as the fragment's rootView, then calls
 * openAttachment with the view's String tag. The form-select subscribers later search this
 * rootView.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

class WorkflowNewTagClickListener implements View.OnClickListener {

    final WorkflowNewFragment fragment;

    WorkflowNewTagClickListener(WorkflowNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.rootView = v;
        fragment.openAttachment((String) v.getTag());
    }
}
