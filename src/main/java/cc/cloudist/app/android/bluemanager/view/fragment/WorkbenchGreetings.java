/*
 * Fills a SparseArray with four fixed greeting texts under keys 0 to 3; looking up any other key
 * returns null.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.util.SparseArray;

class WorkbenchGreetings
  extends SparseArray<String>
{
  final WorkbenchFragment fragment;
  
  WorkbenchGreetings(WorkbenchFragment workbenchFragment)
  {
    this.fragment = workbenchFragment;
    put(0, "早晨好，蓝管家静候您的吩咐！");
    put(1, "上午好，祝您工作愉快！");
    put(2, "下午好，祝您工作愉快！");
    put(3, "晚上好，注意休息，别太劳累！");
  }
}
