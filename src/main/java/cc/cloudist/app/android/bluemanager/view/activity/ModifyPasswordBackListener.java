/*
 * Navigation click listener that closes the password change screen by finishing
 * ModifyPasswordActivity, whatever view was clicked.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

class ModifyPasswordBackListener implements View.OnClickListener {
    final ModifyPasswordActivity activity;

    ModifyPasswordBackListener(ModifyPasswordActivity modifyPasswordActivity) {
        this.activity = modifyPasswordActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
