/*
 * Turns scroll distances reported by the schedule screen into calendar collapse or expand calls,
 * ignoring them until heightAnimator exists and while it is running.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.view.widget.OnScrollDistanceListener;

class ScheduleCalendarSwipeListener implements OnScrollDistanceListener {
    final ScheduleActivity activity;

    ScheduleCalendarSwipeListener(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollDistance(int distance) {
        if (activity.heightAnimator != null && !activity.heightAnimator.isRunning()) {
            // The thresholds differ: 7 with foldState 2001 collapses, -7 does nothing, and -12
            // with foldState 2000 expands.
            if (distance > 5 && activity.foldState == 2001) {

                activity.collapseCalendar();
            } else if (distance < -10 && activity.foldState == 2000) {
                activity.expandCalendar();
            }
        }
    }
}
