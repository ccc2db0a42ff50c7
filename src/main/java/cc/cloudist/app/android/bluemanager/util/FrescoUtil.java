/*
 * Builds Fresco drawee controllers whose image request asks the pipeline to downscale to a given
 * size, with a default of 72 by 72.
 */
package cc.cloudist.app.android.bluemanager.util;

import android.net.Uri;

public class FrescoUtil {

    public static com.facebook.drawee.interfaces.DraweeController buildDraweeController(Uri uri, int width, int height) {
        // A null uri is replaced with an empty Uri, so the builder still receives a source.
        com.facebook.imagepipeline.request.ImageRequest imageRequest = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri == null ? Uri.parse("") : uri).setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(width, height)).build();
        return com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build();
    }

    public static com.facebook.drawee.interfaces.DraweeController buildDraweeController(Uri uri) {
        return buildDraweeController(uri, 72, 72);
    }

    public static String getResBaseUri() {
        return "res://cc.cloudist.app.android.oa/";
    }

}
