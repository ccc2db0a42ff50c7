/*
 * Gson type token that captures List<ScheduleCategoryResult>, so Gson can deserialize a JSON array
 * into that generic list despite type erasure.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ScheduleCategoryListToken extends TypeToken<List<ScheduleCategoryResult>> {
    final ContactsSearchActivity activity;

    ScheduleCategoryListToken(ContactsSearchActivity activity) { this.activity = activity; }
}
