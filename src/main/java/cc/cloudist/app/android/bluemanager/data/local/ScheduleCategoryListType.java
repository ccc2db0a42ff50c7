/*
 * Holds the element type of a list of schedule-category results, so Gson can rebuild the list from
 * JSON.
 */
package cc.cloudist.app.android.bluemanager.data.local;

import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps the generic type argument readable at runtime, where TypeToken picks it up.
 */
class ScheduleCategoryListType extends TypeToken<List<ScheduleCategoryResult>> {

    final AppPreferences appPreferences;

    ScheduleCategoryListType(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

}
