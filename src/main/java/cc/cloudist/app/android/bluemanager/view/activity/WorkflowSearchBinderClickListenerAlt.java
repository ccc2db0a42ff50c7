/*
 * Routes clicks from another bound workflow search view to the activity's onClick, passing the
 * view along. The debouncing base class keeps quick repeated taps from firing twice.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkflowSearchBinderClickListenerAlt extends DebouncingOnClickListener {
    final WorkflowSearchActivity$$ViewBinder binder;
    final WorkflowSearchActivity activity;

    WorkflowSearchBinderClickListenerAlt(WorkflowSearchActivity$$ViewBinder binder, WorkflowSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
