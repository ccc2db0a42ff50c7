package cc.cloudist.app.android.bluemanager.util;

import android.net.Uri;

public class FrescoUtil {

    public static com.facebook.drawee.g.a_2 buildDraweeController(Uri uri, int width, int height) {
        com.facebook.imagepipeline.l.a_2 imageRequest = com.facebook.imagepipeline.l.d_2.a(uri == null ? Uri.parse("") : uri).a(new com.facebook.imagepipeline.d.d_2(width, height)).l();
        return com.facebook.drawee.a.a.a_2.a().b(imageRequest).h();
    }

    public static com.facebook.drawee.g.a_2 buildDraweeController(Uri uri) {
        // Default resize target of 72 by 72.
        return buildDraweeController(uri, 72, 72);
    }

    public static String getResBaseUri() {
        return "res://cc.cloudist.app.android.oa/";
    }

}
