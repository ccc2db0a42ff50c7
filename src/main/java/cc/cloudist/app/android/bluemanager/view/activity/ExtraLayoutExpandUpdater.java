/*
 * Animation frame listener for expanding the extra layout. Its body matches the collapse updater,
 * so the direction comes only from the animator's start and end values.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

class ExtraLayoutExpandUpdater implements ValueAnimator.AnimatorUpdateListener {
    final MailNewActivity activity;
    final LinearLayout.LayoutParams layoutParams;

    ExtraLayoutExpandUpdater(MailNewActivity mailNewActivity, LinearLayout.LayoutParams layoutParams) {
        this.activity = mailNewActivity;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // Reapplying the params makes the view lay out again at the new height on every frame.
        this.activity.mExtraLayout.setLayoutParams(this.layoutParams);
    }
}
