/*
 * Finishes the user profile screen when its view is clicked. The clicked view is ignored.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class UserProfileCloseListener implements View.OnClickListener {

    final UserProfileActivity activity;

    UserProfileCloseListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
