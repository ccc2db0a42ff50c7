/*
 * Runs when the confirm-button animation ends. It swaps the button for a fading-in loading text,
 * then looks up the company for the typed magic code. Success goes to CompanyBaseUrlAction and
 * failure to CompanyMagicCodeErrorAction, and both hold this listener as parent.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import cc.cloudist.app.android.bluemanager.data.OaRepository;

final class LoginConfirmAnimListener extends AnimatorListenerAdapter {
  final LoginActivity activity;

  LoginConfirmAnimListener(final LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(final Animator animation) {
    super.onAnimationEnd(animation);
    activity.textLoading.setVisibility(View.VISIBLE);
    activity.btnConfirm.setVisibility(View.GONE);
    ObjectAnimator.ofFloat(activity.textLoading, "alpha", 0f, 1f).start();
    // The code is read from the text field when the animation ends, not when the button was
    // tapped.
    OaRepository.getInstance()
        .getCompanyBaseUrl(activity.editCompanyMagicCode.getText().toString())
        .subscribe(new CompanyBaseUrlAction(this), new CompanyMagicCodeErrorAction(this));
  }
}
