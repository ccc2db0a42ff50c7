/*
 * Menu handler that, once the content validates, sends the entered text as a new discussion for
 * the event id and subscribes ScheduleCreateDiscussionSubscriber to the result.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.MenuItem;

import cc.cloudist.app.android.bluemanager.data.OaRepository;

class ScheduleCreateDiscussionMenuListener implements MenuItem.OnMenuItemClickListener {
    final ScheduleCreateDiscussionActivity activity;

    ScheduleCreateDiscussionMenuListener(ScheduleCreateDiscussionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (activity.validateContent()) {
            OaRepository.getInstance()
                    .createScheduleDiscussion(Integer.valueOf(activity.eventId),
                            activity.mEditContent.getText().toString())
                    .subscribe(new ScheduleCreateDiscussionSubscriber(this));

            // Returns false after the request is sent; a failed validation falls through to return
            // true.
            return false;
        }
        return true;
    }
}
