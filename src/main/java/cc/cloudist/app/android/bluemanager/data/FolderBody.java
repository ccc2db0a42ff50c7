/*
 * Map body with one entry, folder; Gson writes the map entries and not the fields, so folder 3
 * sends {"folder": 3}.
 */
package cc.cloudist.app.android.bluemanager.data;

import java.util.HashMap;

class FolderBody extends HashMap<String, Integer> {
    final OaRepository client;
    final Integer folder;

    FolderBody(OaRepository client, Integer folder) {
        super();
        this.client = client;
        this.folder = folder;
        put("folder", folder);
    }
}
