package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End of the collapse: the hint comes back and the brief line shows the To recipients again.
 */
class ExpandEndListener extends AnimatorListenerAdapter {
    final MailDetailActivity activity;

    ExpandEndListener(MailDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.activity.expanded = false;
        this.activity.textExpandHint.setVisibility(View.VISIBLE);
        this.activity.mBriefInfo.setText(String.format("发给 %s", this.activity.mToUserName.getText()));
    }
}
