/*
 * Click handler created with the workflow search view binder. It forwards each click to the
 * activity's onClick with the clicked view, and the debouncing base class ignores rapid repeat
 * clicks.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkflowSearchBinderClickListener extends DebouncingOnClickListener {
    final WorkflowSearchActivity$$ViewBinder binder;
    final WorkflowSearchActivity activity;

    WorkflowSearchBinderClickListener(WorkflowSearchActivity$$ViewBinder binder, WorkflowSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
