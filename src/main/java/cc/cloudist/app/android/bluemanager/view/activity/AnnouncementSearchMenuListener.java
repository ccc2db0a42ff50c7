package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.view.MenuItem;

/**
 * The toolbar search item of the announcement list opens the announcement search.
 */
class AnnouncementSearchMenuListener implements MenuItem.OnMenuItemClickListener {
    final AnnouncementActivity activity;

    AnnouncementSearchMenuListener(AnnouncementActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.startActivity(new Intent(activity, AnnouncementSearchActivity.class));
        return true;
    }
}
