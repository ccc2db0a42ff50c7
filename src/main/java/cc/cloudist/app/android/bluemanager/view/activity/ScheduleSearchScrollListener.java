/*
 * Hides the soft keyboard over the search field when the user starts dragging the results list
 * from rest.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.support.v7.widget.RecyclerView;

import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;

class ScheduleSearchScrollListener extends RecyclerView.OnScrollListener {
    final ScheduleSearchActivity activity;
    /**
     * Previous scroll state; it starts at 0, which equals SCROLL_STATE_IDLE, so the first drag
     * hides the keyboard.
     */
    int scrollState;

    ScheduleSearchScrollListener(ScheduleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            KeyboardUtils.hideKeyboard(activity, activity.editSearch);
        }
        // Stored after the check so the comparison above sees the previous state; a drag that
        // begins while settling does not hide the keyboard.
        scrollState = newState;
    }
}
