/*
 * Navigation click handler that pops the activity's support FragmentManager back stack, returning
 * from WorkflowSelectNextNodeFragment to the previous entry.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

class WorkflowSelectNextNodeNavigateClickListener implements View.OnClickListener {

    final WorkflowSelectNextNodeFragment fragment;

    WorkflowSelectNextNodeNavigateClickListener(WorkflowSelectNextNodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
