/*
 * Converts dp values to whole pixels.
 */
package cc.cloudist.app.android.bluemanager.util;

import android.content.Context;

public class DisplayUtil {
    private static float density;

    public static int dpToPx(Context context, float dp) {
        // density is read once and cached, with zero meaning not yet read. Adding 0.5 before
        // truncating rounds the result: 3 dp at density 2.5 gives 8 px.
        if (density == 0) {
            density = context.getResources().getDisplayMetrics().density;
        }
        return (int) (dp * density + 0.5F);
    }
}
