/*
 * Pages announcement search results. Scrolling records the scroll direction in the activity's
 * hasMore flag. When scrolling stops with the last item visible, the listener asks the activity to
 * load more.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.support.v7.widget.RecyclerView;

class AnnouncementSearchScrollListener extends RecyclerView.OnScrollListener {

    final AnnouncementSearchActivity activity;

    int lastVisiblePosition;
    int lastItemCount;

    AnnouncementSearchScrollListener(AnnouncementSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A zero item count turns off loading more. For example, with lastItemCount at 20,
        // loadMore runs only when position 19 is the last visible one and the list is idle.
        if (lastItemCount != 0) {
            lastVisiblePosition = this.activity.layoutManager.findLastVisibleItemPosition();
            if (lastVisiblePosition == lastItemCount - 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                this.activity.loadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only a downward move of more than 5 pixels sets hasMore. A smaller, upward or purely
        // sideways step clears it.
        if (dy > 5) {
            this.activity.hasMore = true;
        } else {
            this.activity.hasMore = false;
        }
    }
}
