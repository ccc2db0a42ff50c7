/*
 * Animation listener for SelectCategoryFragment that ignores start and repeat. Only when the
 * animation ends does it call the presenter's onAnimationFinished, so that presenter step waits
 * for the animation to complete.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.animation.Animation;

class SelectCategoryAnimationListener implements Animation.AnimationListener {

    final SelectCategoryFragment fragment;

    SelectCategoryAnimationListener(SelectCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.getPresenter().onAnimationFinished();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
