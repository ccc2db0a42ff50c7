/*
 * Passes a click on its bound view to WorkbenchFragment.onClick. The debouncing base class
 * suppresses rapid repeat clicks and only then calls doClick.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkbenchClickListener2
  extends DebouncingOnClickListener
{
  final WorkbenchFragment target;
  final WorkbenchFragment$$ViewBinder viewBinder;
  
  WorkbenchClickListener2(WorkbenchFragment$$ViewBinder binder, WorkbenchFragment fragment)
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
