/*
 * Relays a click on its bound view to WorkflowFilterFragment.onClick. The debouncing base class
 * from ButterKnife drops rapid repeat clicks before it calls doClick.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkflowFilterClickListener1
  extends DebouncingOnClickListener
{
  final WorkflowFilterFragment target;
  final WorkflowFilterFragment$$ViewBinder viewBinder;
  
  WorkflowFilterClickListener1(WorkflowFilterFragment$$ViewBinder binder, WorkflowFilterFragment fragment)
  {
    this.viewBinder = binder;
    this.target = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.target.onClick(view);
  }
}
