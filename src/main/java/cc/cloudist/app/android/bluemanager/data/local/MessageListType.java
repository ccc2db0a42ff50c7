/*
 * Subclassing captures the generic type List<ReceiveMessage>, so AppPreferences.getMessages and
 * saveMessage can give Gson the list's element type at run time.
 */
package cc.cloudist.app.android.bluemanager.data.local;

import cc.cloudist.app.android.bluemanager.data.model.GsonObj.ReceiveMessage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MessageListType extends TypeToken<List<ReceiveMessage>> {

    final AppPreferences appPreferences;

    MessageListType(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

}
