/*
 * Runs when the calendar collapse animation ends and leaves the calendar in its folded form: week
 * display mode, week-day labels set again, full opacity, foldState 2001 and the unfold icon on the
 * fold button.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prolificinteractive.materialcalendarview.CalendarMode;

import cc.cloudist.app.android.bluemanager.R;

class ScheduleCalendarCollapseEndListener extends AnimatorListenerAdapter {
    final ScheduleActivity activity;

    ScheduleCalendarCollapseEndListener(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.mCalendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .commit();
        activity.mCalendarView.setWeekDayLabels(activity.weekDayNames);
        // The per-frame update listener fades the view toward alpha 0, so opacity has to be
        // restored here.
        activity.mCalendarView.setAlpha(1.0f);
        activity.foldState = 2001;
        activity.btnFold.setImageResource(R.mipmap.button_calendar_unfold);
    }
}
