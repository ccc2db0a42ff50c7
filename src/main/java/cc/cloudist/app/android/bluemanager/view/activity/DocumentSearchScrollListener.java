/*
 * Hides the soft keyboard when the user starts dragging the search results from rest.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.support.v7.widget.RecyclerView;

import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;

class DocumentSearchScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Starts at 0, the idle state, so the very first drag also hides the keyboard.
     */
    int lastScrollState;
    final DocumentSearchActivity activity;

    DocumentSearchScrollListener(DocumentSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && lastScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // 滑动列表，关闭软键盘
            KeyboardUtils.hideKeyboard(activity, activity.mEditTextSearch);
        }
        // Remembering the state means a drag that begins during settling does not hide it again.
        lastScrollState = newState;
    }
}
