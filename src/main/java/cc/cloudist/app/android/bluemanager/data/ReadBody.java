/*
 * Map body for patchMail with one read entry, stored as the string "true" or "false" because the
 * map holds only strings.
 */
package cc.cloudist.app.android.bluemanager.data;

import java.util.HashMap;

class ReadBody extends HashMap<String, String> {
    final OaRepository client;
    final boolean read;

    ReadBody(OaRepository client, boolean read) {
        super();
        this.client = client;
        this.read = read;
        put("read", String.valueOf(this.read));
    }
}
