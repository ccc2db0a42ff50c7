/*
 * Small string helpers for readable byte sizes, stripping wrapping characters, comma-joining
 * schedule category ids and case-insensitive matching.
 */
package cc.cloudist.app.android.bluemanager.util;

import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;

import java.util.List;
import java.util.Locale;

public class StringUtil {

    // 获取文件大小并转换成带单位的大小
    public static String formatSize(int size) {
        // Each unit step divides by 1024 and keeps one decimal place: 1536 gives 1.5K and 3145728
        // gives 3.0M. Sizes under 1024 print as whole bytes.
        if (size >= 0 && size < 1024) {
            return String.format(Locale.SIMPLIFIED_CHINESE, "%dB", size);
        } else if (size >= 1024 && size < (1024 * 1024)) {
            return String.format(Locale.SIMPLIFIED_CHINESE, "%.1fK", size / 1024f);
        } else if (size >= (1024 * 1024) && size < (1024 * 1024 * 1024)) {
            return String.format(Locale.SIMPLIFIED_CHINESE, "%.1fM", size / (1024 * 1024f));
        } else {
            return String.format(Locale.SIMPLIFIED_CHINESE, "%.1fG", size / (1024 * 1024 * 1024f));

        }
    }

    public static String trimQuotes(String id) {
        // Drops the first and last characters whatever they are. Input shorter than two characters
        // throws.
        return id.substring(1, id.length() - 1);
    }

    public static String joinIds(List<ScheduleCategoryResult> scheduleCategoryResults) {
        // A null list gives null and an empty list gives an empty string. Ids are separated by
        // commas, with no trailing comma.
        if (scheduleCategoryResults == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < scheduleCategoryResults.size(); i++) {
            result.append(scheduleCategoryResults.get(i).getId());
            if (i != scheduleCategoryResults.size() - 1) {
                result.append(",");
            }
        }
        return result.toString();
    }

    public static boolean containsIgnoreCase(String content, String keyword) {
        // Both strings are lowercased using the default locale. A null for either one throws
        // NullPointerException.
        return content.toLowerCase().contains(keyword.toLowerCase());
    }
}
