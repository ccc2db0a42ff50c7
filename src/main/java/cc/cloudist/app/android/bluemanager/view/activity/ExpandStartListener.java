package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Added after the animator started, so only the end is delivered: the header counts as expanded
 * from then on.
 */
class ExpandStartListener extends AnimatorListenerAdapter {
    final MailDetailActivity activity;

    ExpandStartListener(MailDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.activity.expanded = true;
    }
}
