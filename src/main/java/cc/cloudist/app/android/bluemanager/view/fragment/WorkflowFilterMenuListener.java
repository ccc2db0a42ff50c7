/*
 * Resets the fragment's category on a menu item click and returns true, so the click counts as
 * handled and goes no further.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.MenuItem;

class WorkflowFilterMenuListener
  implements MenuItem.OnMenuItemClickListener
{
  final WorkflowFilterFragment target;
  
  WorkflowFilterMenuListener(WorkflowFilterFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public boolean onMenuItemClick(MenuItem item)
  {
    this.target.resetCategory();
    return true;
  }
}
