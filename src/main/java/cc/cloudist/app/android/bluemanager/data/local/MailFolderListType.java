/*
 * Subclassing captures the generic type List<MailFolderResult.Result>, so
 * AppPreferences.getMailFolderList can give Gson the list's element type at run time.
 */
package cc.cloudist.app.android.bluemanager.data.local;

import cc.cloudist.app.android.bluemanager.data.model.MailFolderResult;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MailFolderListType extends TypeToken<List<MailFolderResult.Result>> {

    final AppPreferences appPreferences;

    MailFolderListType(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

}
