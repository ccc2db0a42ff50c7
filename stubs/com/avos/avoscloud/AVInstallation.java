// Stand-in for LeanCloud's com.avos.avoscloud.AVInstallation (the LeanCloud SDK is not served here).
// One installation per process, its fields kept in memory; saving never fails.
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AVInstallation {
    private static AVInstallation current;

    private final String installationId = UUID.randomUUID().toString().replace("-", "");
    private final Map<String, Object> fields = new HashMap<>();

    public static synchronized AVInstallation getCurrentInstallation() {
        if (current == null) {
            current = new AVInstallation();
        }
        return current;
    }

    public String getInstallationId() {
        return installationId;
    }

    public synchronized void put(String key, Object value) {
        fields.put(key, value);
    }

    public synchronized Object get(String key) {
        return fields.get(key);
    }

    public void saveInBackground() {
        saveInBackground(null);
    }

    /** The fields already live in memory; the callback is posted to the main thread, as LeanCloud does. */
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
