/*
 * End-of-animation listener that shows toUserLayoutCollapse (0 is VISIBLE) and hides
 * toUserLayoutExpand (8 is GONE). This reverses the swap that ExtraLayoutResetListener makes, and
 * it leaves the layout params untouched.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ToUserLayoutAnimationListener extends AnimatorListenerAdapter {
    final MailNewActivity activity;

    ToUserLayoutAnimationListener(MailNewActivity mailNewActivity) {
        this.activity = mailNewActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.activity.toUserLayoutCollapse.setVisibility(0);
        this.activity.toUserLayoutExpand.setVisibility(8);
    }
}
