/*
 * The push switch is checked first; when it is off, nothing is stored, posted or shown. Otherwise
 * onReceive wraps the push in a JSON object with date_time and data, converts it with GsonUtil,
 * and hands the ReceiveMessage to storage, the bus and notify in turn.
 */
package cc.cloudist.app.android.bluemanager.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.avos.avoscloud.PushService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Date;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.ReceiveMessage;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;
import cc.cloudist.app.android.bluemanager.util.LabelMap;
import cc.cloudist.app.android.bluemanager.view.activity.MainActivity;

/**
 * Receives the company's LeanCloud pushes (payload {type, alert, body: {action_id, target_id}}).
 * Unless the user switched pushes off, the payload becomes a ReceiveMessage dated now: it is
 * stored, posted on the EventBus (broadcasts arrive on the main thread) and notified with an
 * intent that opens MainActivity on the Messages tab ("com.avoscloud.push" = 1).
 */
public class PushReceiver extends BroadcastReceiver {
    private static final String CHANNEL = "push";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AppPreferences.getInstance().isPushSwitchOn()) {
            return;
        }
        JsonObject json = new JsonObject();
        // The date goes out through GsonUtil.toJson and comes back through fromJson, so date_time
        // is written and read in the same date format.
        json.add("date_time", new JsonParser().parse(GsonUtil.toJson(new Date())));
        // Nesting the raw extra under data puts the push's type, alert and body into
        // ReceiveMessage's data object.
        json.add("data", new JsonParser().parse(intent.getStringExtra(PushService.EXTRA_DATA)));
        ReceiveMessage message = GsonUtil.fromJson(json.toString(), ReceiveMessage.class);
        AppPreferences.getInstance().saveMessage(message);
        EventBus.getInstance().post(message);
        notify(context, message);
    }

    private void notify(Context context, ReceiveMessage message) {
        Intent open = new Intent(context, MainActivity.class);
        open.putExtra("com.avoscloud.push", 1);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every push share one PendingIntent whose
        // extras are replaced; FLAG_IMMUTABLE is only added from API 23.
        PendingIntent pending = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // Channels are required from API 26, and creating an existing channel id again does
            // not reset it, so this can run on every push.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.message), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A type with no entry in LabelMap.labels gets the app name as its title.
        String title = LabelMap.labels.get(message.getData().getType());
        // The millisecond clock cast to int is the notification id, so pushes arriving in
        // different milliseconds show separately instead of replacing each other.
        manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title == null ? context.getString(R.string.app_name) : title)
                .setContentText(message.getData().getAlert())
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build());
    }
}
