/*
 * Holds one-character weekday names under keys 1 to 7, with 1 as Sunday, the numbering
 * Calendar.DAY_OF_WEEK uses; other keys return null.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.util.SparseArray;

class WorkbenchWeekdayNames
  extends SparseArray<String>
{
  final WorkbenchFragment fragment;
  
  WorkbenchWeekdayNames(WorkbenchFragment workbenchFragment)
  {
    this.fragment = workbenchFragment;
    put(1, "日");
    put(2, "一");
    put(3, "二");
    put(4, "三");
    put(5, "四");
    put(6, "五");
    put(7, "六");
  }
}
