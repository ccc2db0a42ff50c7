/*
 * Shows a splash screen, then moves to the main screen when a user session is logged in and to the
 * login screen otherwise. onCreate records the start time and sends message 1 to SplashHandler.
 * onDestroy drops any message or callback still pending.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;

public class SplashActivity extends Activity {

    private final SplashHandler handler = new SplashHandler(this);
    public final Runnable delayedStartRunnable = new SplashNavigationRunnable(this);
    long startTime;

    /**
     * Both branches start the next screen with a fade and then finish, so pressing back does not
     * return to the splash.
     */
    final void navigateNext() {
        // navigate next page
        if (UserSession.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(R.anim.trans_fade_in, R.anim.trans_fade_out);
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.trans_fade_in, R.anim.trans_fade_out);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        startTime = System.currentTimeMillis();
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void onDestroy() {
        // A splash left before its delay ends starts no next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
