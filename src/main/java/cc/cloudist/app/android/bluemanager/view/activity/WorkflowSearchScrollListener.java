/*
 * Hides the soft keyboard when the user starts dragging the search results list.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.support.v7.widget.RecyclerView;

import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;

class WorkflowSearchScrollListener extends RecyclerView.OnScrollListener {
    final WorkflowSearchActivity activity;
    int lastScrollState;

    WorkflowSearchScrollListener(WorkflowSearchActivity activity) { this.activity = activity; }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Because the previous state must be idle, a drag that starts from rest hides the
        // keyboard, but catching a list that is still flinging or settling does not.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && lastScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            KeyboardUtils.hideKeyboard(activity, activity.mEditTextSearch);
        }
        // The state is remembered so the next change can be compared with it.
        lastScrollState = newState;
    }
}
