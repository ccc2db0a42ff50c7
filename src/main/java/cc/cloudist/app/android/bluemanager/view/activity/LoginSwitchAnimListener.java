/*
 * After its animation ends, shows the switch-company text again and sets the login state to 1000,
 * so that link appears only once the transition is done.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class LoginSwitchAnimListener extends AnimatorListenerAdapter {
  final LoginActivity activity;

  LoginSwitchAnimListener(final LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(final Animator animation) {
    super.onAnimationEnd(animation);
    activity.textSwitchCompany.setVisibility(View.VISIBLE);
    activity.state = 1000;
  }
}
