/*
 * Maps two-character message codes to icon resource ids, all filled once in the constructor.
 * Several codes share one icon; for example, all four A codes map to the workflow icon. Looking up
 * a code that was not put here returns null, so callers must handle unmapped codes.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import cc.cloudist.app.android.bluemanager.R;

import java.util.HashMap;

class MessageIconMap extends HashMap<String, Integer> {

    final MessageAdapter messageAdapter;

    MessageIconMap(MessageAdapter messageAdapter)
    {
        super();
        this.messageAdapter=messageAdapter;

        put("A1", R.mipmap.icon_workflow);

        put("A2", R.mipmap.icon_workflow);

        put("A3", R.mipmap.icon_workflow);

        put("A4", R.mipmap.icon_workflow);

        put("B1", R.mipmap.icon_authorize);

        put("C1", R.mipmap.icon_calendar);

        put("C2", R.mipmap.icon_calendar);

        put("F1", R.mipmap.icon_bulletin);

        put("F2", R.mipmap.icon_bulletin);

        put("G1", R.mipmap.icon_mail);

    }
}
