/*
 * Subclassing captures the generic type List<DownLoadManagerModel>, so
 * AppPreferences.getDownloadList can give Gson the list's element type at run time.
 */
package cc.cloudist.app.android.bluemanager.data.local;

import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class DownloadListType extends TypeToken<List<DownLoadManagerModel>> {

    final AppPreferences appPreferences;

    DownloadListType(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

}
