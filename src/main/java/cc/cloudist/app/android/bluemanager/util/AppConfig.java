package cc.cloudist.app.android.bluemanager.util;

import android.content.Context;
import android.content.pm.PackageManager;

import cc.cloudist.app.android.bluemanager.OAApplication;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;

public class AppConfig {
    /** checkUpdate: the installed version is older than the last compatible one. */
    public static final int UPDATE_FORCED = 1000;
    /** checkUpdate: the installed version is older than the latest one. */
    public static final int UPDATE_OPTIONAL = 1001;

    private static long lastClickTime;

    /**
     * host:port of the server this build talks to (string resource server_address).
     */
    public static String getServerAddress() {
        return OAApplication.getContext().getString(R.string.server_address);
    }

    /**
     * URL prefix for the stored company domain: plain http for the configured server, https for
     * any other host.
     */
    public static String getScheme() {
        return getScheme(AppPreferences.getInstance().getDomainName());
    }

    /** URL prefix for host: plain http for the configured server, https for any other host. */
    public static String getScheme(String host) {
        return getServerAddress().equals(host) ? "http://" : "https://";
    }

    /**
     * Compares the installed versionName with the two given versions: UPDATE_FORCED when it is
     * older than lastCompatible, else UPDATE_OPTIONAL when it is older than latest, else 0.
     */
    public static int checkUpdate(String latest, String lastCompatible) {
        Context context = OAApplication.getContext();
        String installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
        if (compareVersions(installed, lastCompatible) < 0) {
            return UPDATE_FORCED;
        }
        if (compareVersions(installed, latest) < 0) {
            return UPDATE_OPTIONAL;
        }
        return 0;
    }

    /**
     * True when the previous call was less than 500 ms ago; the first call returns false.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = lastClickTime != 0 && now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /** Compares dot-separated versions part by part as numbers; missing parts count as 0. */
    private static int compareVersions(String a, String b) {
        String[] as = a == null ? new String[0] : a.trim().split("\\.");
        String[] bs = b == null ? new String[0] : b.trim().split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            long x = i < as.length ? numberOf(as[i]) : 0;
            long y = i < bs.length ? numberOf(bs[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /** The leading digits of a version part ("3-beta" → 3, "" → 0). */
    private static long numberOf(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
