/*
 * Finishes the push settings screen when its view is clicked. The clicked view is ignored.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class SettingPushCloseListener implements View.OnClickListener {

    final SettingPushActivity activity;

    SettingPushCloseListener(SettingPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
