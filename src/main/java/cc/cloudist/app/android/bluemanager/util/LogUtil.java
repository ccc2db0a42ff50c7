/*
 * Builds log tags from a fixed prefix plus a class's simple name.
 */
package cc.cloudist.app.android.bluemanager.util;

public class LogUtil {

    private static final int PREFIX_LENGTH = "cloudist_".length();

    public static String tagOf(Class clazz) {
        return buildTag(clazz.getSimpleName());
    }

    // log tags are limited to 23 characters
    public static String buildTag(String name) {
        // The prefix is 9 characters, so names over 14 characters are cut to 13, giving 22
        // characters in all. For example, AnnouncementSearchPresenter becomes
        // cloudist_AnnouncementS.
        if (name.length() > 23 - PREFIX_LENGTH) {
            return "cloudist_" + name.substring(0, 23 - PREFIX_LENGTH - 1);
        } else {
            return "cloudist_" + name;
        }
    }

    public static void log(String tag, String message) {
    }
}
