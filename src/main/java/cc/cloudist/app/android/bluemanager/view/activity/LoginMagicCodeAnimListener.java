/*
 * At the end of the magic-code animation, focuses the magic-code field and opens the keyboard for
 * it.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;

final class LoginMagicCodeAnimListener extends AnimatorListenerAdapter {
  final LoginActivity activity;

  LoginMagicCodeAnimListener(final LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(final Animator animation) {
    super.onAnimationEnd(animation);
    // State 1003 is kept as it is; any other state becomes 1002, so this listener never overwrites
    // 1003.
    if (activity.state != 1003) {
      activity.state = 1002;
    }
    activity.editCompanyMagicCode.requestFocus();
    KeyboardUtils.showKeyboard(activity, activity.editCompanyMagicCode);
  }
}
