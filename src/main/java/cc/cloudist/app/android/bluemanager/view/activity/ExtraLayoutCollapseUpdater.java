/*
 * Animation frame listener for collapsing the compose screen's extra layout. On each frame it sets
 * the shared params' height to the animated value and reapplies them.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

class ExtraLayoutCollapseUpdater implements ValueAnimator.AnimatorUpdateListener {
    final MailNewActivity activity;
    final LinearLayout.LayoutParams layoutParams;

    ExtraLayoutCollapseUpdater(MailNewActivity mailNewActivity, LinearLayout.LayoutParams layoutParams) {
        this.activity = mailNewActivity;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must yield Integers, as ValueAnimator.ofInt does, or this cast fails.
        this.layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.activity.mExtraLayout.setLayoutParams(this.layoutParams);
    }
}
