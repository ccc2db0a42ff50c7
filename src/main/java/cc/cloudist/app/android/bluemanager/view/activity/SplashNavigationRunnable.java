/*
 * Runnable that moves on from the splash screen by calling the activity's navigateNext when the
 * handler runs it.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

class SplashNavigationRunnable implements Runnable {

    final SplashActivity activity;

    SplashNavigationRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.navigateNext();
    }
}
