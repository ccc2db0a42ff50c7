/*
 * Navigation click handler that returns from WorkflowSelectOptionFragment by popping the
 * activity's support FragmentManager back stack.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

class WorkflowSelectOptionNavigateClickListener implements View.OnClickListener {

    final WorkflowSelectOptionFragment fragment;

    WorkflowSelectOptionNavigateClickListener(WorkflowSelectOptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
