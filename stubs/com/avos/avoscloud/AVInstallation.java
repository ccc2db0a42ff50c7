// Stand-in for LeanCloud's com.avos.avoscloud.AVInstallation (the LeanCloud SDK is not served here).
// One installation per process; nothing reads its fields back, so put() keeps none. Saving never fails.
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class AVInstallation {
    private static AVInstallation current;

    private final String installationId = UUID.randomUUID().toString().replace("-", "");

    public static synchronized AVInstallation getCurrentInstallation() {
        if (current == null) {
            current = new AVInstallation();
        }
        return current;
    }

    public String getInstallationId() {
        return installationId;
    }

    public void put(String key, Object value) {
    }

    public void saveInBackground() {
        saveInBackground(null);
    }

    /** There is nothing to store; the callback is posted to the main thread, as LeanCloud does. */
    public void saveInBackground(final SaveCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.done(null);
                }
            });
        }
    }
}
