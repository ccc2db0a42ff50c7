/*
 * Map body for changePassword: password holds the new value, and old_password is read from
 * UserSession.getMagicCode() once, at construction, so later session changes don't alter it.
 */
package cc.cloudist.app.android.bluemanager.data;

import cc.cloudist.app.android.bluemanager.data.local.UserSession;

import java.util.HashMap;

class PasswordBody extends HashMap<String, String> {
    final OaRepository client;
    final String password;

    PasswordBody(OaRepository client, String password) {
        super();
        this.client = client;
        this.password = password;
        put("password", this.password);
        put("old_password", UserSession.getInstance().getMagicCode());
    }
}
