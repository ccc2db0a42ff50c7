/*
 * At the end of the username animation, moves the login screen to state 1001 and gives the
 * username field focus with the keyboard open, so typing can start at once.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;

final class LoginUsernameAnimListener extends AnimatorListenerAdapter {
  final LoginActivity activity;

  LoginUsernameAnimListener(final LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(final Animator animation) {
    super.onAnimationEnd(animation);
    activity.state = 1001;
    activity.mUsername.requestFocus();
    KeyboardUtils.showKeyboard(activity, activity.mUsername);
  }
}
