/*
 * Runs when the calendar expand animation ends and leaves the calendar in its unfolded form: month
 * display mode, week-day labels set again, full opacity, foldState 2000 and the fold icon on the
 * button.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prolificinteractive.materialcalendarview.CalendarMode;

import cc.cloudist.app.android.bluemanager.R;

class ScheduleCalendarExpandEndListener extends AnimatorListenerAdapter {
    final ScheduleActivity activity;

    ScheduleCalendarExpandEndListener(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.mCalendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        activity.mCalendarView.setWeekDayLabels(activity.weekDayNames);
        // Restores opacity after the per-frame update listener has faded the view toward zero.
        activity.mCalendarView.setAlpha(1.0f);
        activity.foldState = 2000;
        activity.btnFold.setImageResource(R.mipmap.button_calendar_fold);
    }
}
