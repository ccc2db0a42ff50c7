package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a password change: the token to use from now on.
 */
public class ChangePasswordResult {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
