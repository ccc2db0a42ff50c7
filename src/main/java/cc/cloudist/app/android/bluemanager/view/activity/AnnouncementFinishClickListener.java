/*
 * Finishes the announcement activity whenever the view this listener is set on is clicked; it
 * holds no state besides that activity.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class AnnouncementFinishClickListener implements View.OnClickListener {
    final AnnouncementActivity activity;

    AnnouncementFinishClickListener(AnnouncementActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
