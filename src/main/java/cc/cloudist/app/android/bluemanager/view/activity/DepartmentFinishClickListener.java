/*
 * Finishes the department activity whenever the view this listener is set on is clicked.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class DepartmentFinishClickListener implements View.OnClickListener{
    final DepartmentActivity activity;

    DepartmentFinishClickListener(DepartmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
