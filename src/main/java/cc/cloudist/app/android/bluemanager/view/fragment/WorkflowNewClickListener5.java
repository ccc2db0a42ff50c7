/*
 * Sends a click on its bound view to WorkflowNewFragment.onClick. The debouncing base class
 * suppresses rapid repeat clicks and only then calls doClick.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkflowNewClickListener5
  extends DebouncingOnClickListener
{
  final WorkflowNewFragment target;
  final WorkflowNewFragment$$ViewBinder viewBinder;
  
  WorkflowNewClickListener5(WorkflowNewFragment$$ViewBinder binder, WorkflowNewFragment fragment)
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
