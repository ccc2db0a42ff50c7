/*
 * Finishes the activity that hosts the WorkflowNewFragment on click, which closes the whole screen
 * and not just the fragment.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

class WorkflowNewCloseListener
  implements View.OnClickListener
{
  final WorkflowNewFragment target;
  
  WorkflowNewCloseListener(WorkflowNewFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public void onClick(View view)
  {
    this.target.getActivity().finish();
  }
}
