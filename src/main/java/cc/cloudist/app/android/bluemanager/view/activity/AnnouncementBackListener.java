/*
 * Click listener that closes the announcement detail screen by finishing the activity it was
 * given, whatever view was clicked.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class AnnouncementBackListener implements View.OnClickListener {
    final AnnouncementDetailActivity activity;

    AnnouncementBackListener(AnnouncementDetailActivity announcementDetailActivity) {
        this.activity = announcementDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
