/*
 * When an animation ends, hides toUserLayoutCollapse (8 is GONE), shows toUserLayoutExpand (0 is
 * VISIBLE) and resets the extra layout's height.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;

class ExtraLayoutResetListener extends AnimatorListenerAdapter {
    final LinearLayout.LayoutParams layoutParams;
    final MailNewActivity activity;

    ExtraLayoutResetListener(MailNewActivity mailNewActivity, LinearLayout.LayoutParams layoutParams) {
        this.activity = mailNewActivity;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.activity.toUserLayoutCollapse.setVisibility(8);
        this.activity.toUserLayoutExpand.setVisibility(0);
        // -2 is WRAP_CONTENT, so the layout stops holding the last animated pixel height and sizes
        // to its content again.
        this.layoutParams.height = -2;
        this.activity.mExtraLayout.setLayoutParams(this.layoutParams);
    }
}
