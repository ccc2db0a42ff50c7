/*
 * Delays leaving the splash screen until a minimum display time has passed since the activity's
 * startTime. It then posts the activity's delayed start runnable. Message code 1 starts this, and
 * other codes are ignored.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class SplashHandler extends Handler {
    /**
     * Held weakly so pending messages do not keep a finished activity alive. A cleared reference
     * makes handleMessage return without doing anything.
     */
    private final WeakReference<SplashActivity> activityRef;

    public SplashHandler(SplashActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        SplashActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        switch (msg.what) {
            case 1:
                long endTime = System.currentTimeMillis();
                // For example, a message 300 ms after start posts the runnable 700 ms later. A
                // message at 1500 ms posts it at once.
                long duration = endTime - activity.startTime;
                // keep the splash visible for at least one second
                if (duration < 1000) {
                    this.postDelayed(activity.delayedStartRunnable, 1000 - duration);
                } else {
                    this.post(activity.delayedStartRunnable);
                }
                break;
            default:
                break;
        }
    }
}
