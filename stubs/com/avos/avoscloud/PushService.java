// Stand-in for LeanCloud's com.avos.avoscloud.PushService (the LeanCloud SDK is not served here).
// It keeps the subscribed channels in memory, and deliver() hands a push payload to the app the way
// LeanCloud hands a custom push to an app receiver: as a broadcast Intent carrying the JSON payload.
package com.avos.avoscloud;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

public class PushService {
    /** Broadcast action used when the payload names no "action" of its own. */
    public static final String ACTION_PUSH = "com.avos.avoscloud.PUSH";
    /** Extra holding the push payload (the JSON string as sent). */
    public static final String EXTRA_DATA = "com.avos.avoscloud.Data";

    /** The subscribed channels (the activity given for each is never used here). */
    private static final Set<String> channels = new LinkedHashSet<>();

    public static synchronized void subscribe(Context context, String channel, Class<? extends Activity> cls) {
        channels.add(channel);
    }

    public static synchronized void unsubscribe(Context context, String channel) {
        channels.remove(channel);
    }

    /**
     * Delivers a push payload sent to a channel. When the app is subscribed to that channel, the
     * JSON is broadcast inside the app's package with action = the payload's "action" field (or
     * ACTION_PUSH) and extra EXTRA_DATA; returns whether it was delivered.
     */
    public static boolean deliver(Context context, String channel, String json) {
        synchronized (PushService.class) {
            if (!channels.contains(channel)) {
                return false;
            }
        }
        String action = ACTION_PUSH;
        try {
            action = new JSONObject(json).optString("action", ACTION_PUSH);
        } catch (JSONException e) {
            throw new IllegalArgumentException("push payload is not a JSON object", e);
        }
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_DATA, json);
        context.sendBroadcast(intent);
        return true;
    }
}
