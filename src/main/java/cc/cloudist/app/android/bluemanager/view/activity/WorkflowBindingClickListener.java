/*
 * Passes each click on a bound workflow view to the activity's onClick. DebouncingOnClickListener
 * drops rapid repeat clicks, and the binder is kept.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkflowBindingClickListener extends DebouncingOnClickListener {
  final WorkflowActivity$$ViewBinder binder;

  final WorkflowActivity activity;

  WorkflowBindingClickListener(WorkflowActivity$$ViewBinder binder, WorkflowActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
