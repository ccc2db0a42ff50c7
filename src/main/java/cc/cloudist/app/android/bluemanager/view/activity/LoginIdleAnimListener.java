/*
 * Sets the login screen's state to 1000 only once its animation has finished, so the previous
 * state stays in effect while the animation runs.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class LoginIdleAnimListener extends AnimatorListenerAdapter {
  final LoginActivity activity;

  LoginIdleAnimListener(final LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(final Animator animation) {
    super.onAnimationEnd(animation);
    activity.state = 1000;
  }
}
