/*
 * Scroll listener that hides the search field's keyboard when the results list moves from idle (0)
 * to dragging (1).
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.support.v7.widget.RecyclerView;

import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;

class MailSearchScrollListener extends RecyclerView.OnScrollListener {
    final MailSearchActivity activity;
    int lastScrollState = 0;

    MailSearchScrollListener(MailSearchActivity mailSearchActivity) {
        this.activity = mailSearchActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // Hide the keyboard once the user starts dragging the list
        if (i == 1 && this.lastScrollState == 0) {
            KeyboardUtils.hideKeyboard(this.activity, this.activity.mEditTextSearch);
        }
        // The state is recorded on every change, so a drag that starts while the list is settling
        // (2) does not hide the keyboard again.
        this.lastScrollState = i;
    }
}
