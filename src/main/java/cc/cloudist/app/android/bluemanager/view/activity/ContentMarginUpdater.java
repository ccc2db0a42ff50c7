package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

/**
 * Moves the mail content down or up with the animated value, so the recipient rows under it are
 * shown or covered.
 */
class ContentMarginUpdater implements ValueAnimator.AnimatorUpdateListener {
    final MailDetailActivity activity;
    final FrameLayout.LayoutParams layoutParams;

    ContentMarginUpdater(MailDetailActivity activity, FrameLayout.LayoutParams layoutParams) {
        this.activity = activity;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.layoutParams.topMargin = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.activity.mContentLayout.setLayoutParams(this.layoutParams);
    }
}
