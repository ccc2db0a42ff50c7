// Stand-in for LeanCloud's com.avos.avoscloud.AVAnalytics (the LeanCloud SDK is not served here).
// There is no analytics service behind it, so the reports go nowhere.
package com.avos.avoscloud;

import android.app.Activity;
import android.content.Intent;

public class AVAnalytics {
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void trackAppOpened(Intent intent) {
    }
}
