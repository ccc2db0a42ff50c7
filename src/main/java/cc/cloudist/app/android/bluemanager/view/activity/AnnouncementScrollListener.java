/*
 * Pages the announcement list and tracks scroll direction, reading the activity's layout manager
 * and writing its hasMore flag.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.support.v7.widget.RecyclerView;

class AnnouncementScrollListener extends RecyclerView.OnScrollListener {
    int lastItemCount;
    int lastVisiblePosition;
    final AnnouncementActivity activity;

    AnnouncementScrollListener(AnnouncementActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        lastItemCount = activity.layoutManager.getItemCount();
        // An empty list returns early, so no load is ever asked for.
        if (lastItemCount == 0) {
            return;
        }
        lastVisiblePosition = activity.layoutManager.findLastVisibleItemPosition();
        // With 20 items, coming to rest with position 19 visible calls loadMore; resting with 18
        // as the last visible does not.
        if (lastVisiblePosition == lastItemCount - 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.loadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only a downward step of more than 5 pixels sets hasMore; any upward, sideways or smaller
        // step clears it.
        if (dy > 5) {
            activity.hasMore = true;
        } else {
            activity.hasMore = false;
        }
    }
}
