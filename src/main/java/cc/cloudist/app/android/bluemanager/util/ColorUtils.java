package cc.cloudist.app.android.bluemanager.util;

import android.content.res.ColorStateList;

public class ColorUtils {
    /** Badge colours for schedule categories, picked by category id. */
    private static final int[] CATEGORY_COLORS = {
            0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA, 0xFFE53935, 0xFF00ACC1, 0xFF6D4C41, 0xFF3949AB
    };
    private static final int UNCHECKED_COLOR = 0xFFBDBDBD;

    /** The same colour for the same category id every time (null gives the first colour). */
    public static int getColor(Integer categoryId) {
        int index = categoryId == null ? 0 : Math.abs(categoryId % CATEGORY_COLORS.length);
        return CATEGORY_COLORS[index];
    }

    /** Switch back colours: the given colour when checked, grey otherwise. */
    public static ColorStateList switchColors(int color) {
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{color, UNCHECKED_COLOR});
    }
}
