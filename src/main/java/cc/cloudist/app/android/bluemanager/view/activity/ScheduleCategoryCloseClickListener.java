/*
 * Closes the schedule category screen by finishing the activity on any click; no debouncing is
 * applied.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class ScheduleCategoryCloseClickListener implements View.OnClickListener {
    final ScheduleCategoryActivity activity;

    ScheduleCategoryCloseClickListener(ScheduleCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
