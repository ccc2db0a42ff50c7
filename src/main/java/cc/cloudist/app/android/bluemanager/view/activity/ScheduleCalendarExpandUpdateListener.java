/*
 * Drives each frame of the calendar expand: the animated value becomes the calendar layout's
 * height while the calendar fades as the fraction rises.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class ScheduleCalendarExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ScheduleActivity activity;
    final ViewGroup.LayoutParams params;

    ScheduleCalendarExpandUpdateListener(ScheduleActivity activity, ViewGroup.LayoutParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast truncates, so an animated value of 480.9 sets a height of 480.
        params.height = (int) ((float) animation.getAnimatedValue());
        // Alpha is one minus the fraction: 0.5 gives 0.5, and it ends at 0.
        activity.mCalendarView.setAlpha(1.0f - animation.getAnimatedFraction());
        activity.mCalendarLayout.setLayoutParams(params);
    }
}
