/*
 * Shares one code-to-label map, built by DefaultLabelMap. The field is public and mutable.
 */
package cc.cloudist.app.android.bluemanager.util;

import java.util.HashMap;

public class LabelMap {

    public static HashMap<String, String> labels = new DefaultLabelMap();

}
