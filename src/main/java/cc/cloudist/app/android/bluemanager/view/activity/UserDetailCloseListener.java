/*
 * Finishes the user detail screen when its view is clicked. The clicked view is ignored.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class UserDetailCloseListener implements View.OnClickListener {

    final UserDetailActivity activity;

    UserDetailCloseListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
