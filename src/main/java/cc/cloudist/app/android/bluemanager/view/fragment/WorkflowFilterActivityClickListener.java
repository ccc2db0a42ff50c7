/*
 * Hands a click to the host activity's returnResult. The host must be a WorkflowFilterActivity or
 * the cast throws, and a detached fragment has no activity.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import cc.cloudist.app.android.bluemanager.view.activity.WorkflowFilterActivity;

class WorkflowFilterActivityClickListener
  implements View.OnClickListener
{
  final WorkflowFilterFragment target;
  
  WorkflowFilterActivityClickListener(WorkflowFilterFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public void onClick(View view)
  {
    ((WorkflowFilterActivity)this.target.getActivity()).returnResult();
  }
}
