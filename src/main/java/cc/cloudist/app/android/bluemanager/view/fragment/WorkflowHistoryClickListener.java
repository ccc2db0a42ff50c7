/*
 * Pops the host activity's support fragment back stack on click. The pop is queued and runs
 * asynchronously, not before onClick returns.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

class WorkflowHistoryClickListener
  implements View.OnClickListener
{
  final WorkflowHistoryFragment target;
  
  WorkflowHistoryClickListener(WorkflowHistoryFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public void onClick(View view)
  {
    this.target.getActivity().getSupportFragmentManager().popBackStack();
  }
}
