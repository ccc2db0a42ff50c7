/*
 * Forwards a click on the announcement search screen to the activity's no-argument onClick(), so
 * the handler is not told which view fired. DebouncingOnClickListener drops rapid repeat clicks
 * before doClick runs.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnnouncementSearchClickListener extends DebouncingOnClickListener {
    final AnnouncementSearchActivity$$ViewBinder binder;
    final AnnouncementSearchActivity activity;

    AnnouncementSearchClickListener(AnnouncementSearchActivity$$ViewBinder binder, AnnouncementSearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
