/*
 * Debounced click handler on the schedule detail screen that calls clickBtnCreateDiscussion(),
 * which takes no view. DebouncingOnClickListener drops rapid repeat clicks before doClick.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleDetailDiscussionClickListener extends DebouncingOnClickListener {
    final ScheduleDetailActivity$$ViewBinder binder;
    final ScheduleDetailActivity activity;

    ScheduleDetailDiscussionClickListener(ScheduleDetailActivity$$ViewBinder binder, ScheduleDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickBtnCreateDiscussion();
    }
}
