/*
 * Closes the discussion-writing screen by finishing its activity on any click; repeated clicks are
 * not filtered.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class ScheduleCreateDiscussionCloseClickListener implements View.OnClickListener {
    final ScheduleCreateDiscussionActivity activity;

    ScheduleCreateDiscussionCloseClickListener(ScheduleCreateDiscussionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
