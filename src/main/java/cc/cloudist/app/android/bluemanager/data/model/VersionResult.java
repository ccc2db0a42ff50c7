/*
 * Holds the Android version information that a server returns as JSON; Gson maps it through the
 * SerializedName keys into three strings.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

public class VersionResult {
    @SerializedName("download_url_android")
    String downloadUrlAndroid;
    /**
     * Versions are kept as text, and nothing here parses or compares them, so ordering one version
     * against another is up to the caller.
     */
    @SerializedName("last_compatible_version_android")
    String lastCompatibleVersionAndroid;
    @SerializedName("latest_version_android")
    String latestVersionAndroid;

    public String getDownloadUrlAndroid() {
        return downloadUrlAndroid;
    }

    public String getLastCompatibleVersionAndroid() {
        return lastCompatibleVersionAndroid;
    }

    public String getLatestVersionAndroid() {
        return latestVersionAndroid;
    }

    public void setDownloadUrlAndroid(String downloadUrlAndroid) {
        this.downloadUrlAndroid = downloadUrlAndroid;
    }

    public void setLastCompatibleVersionAndroid(String lastCompatibleVersionAndroid) {
        this.lastCompatibleVersionAndroid = lastCompatibleVersionAndroid;
    }

    public void setLatestVersionAndroid(String latestVersionAndroid) {
        this.latestVersionAndroid = latestVersionAndroid;
    }
}
