package cc.cloudist.app.android.bluemanager.view.activity;

import android.os.Environment;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

/**
 * Every option does the same thing, since index and text are not read. It prepares a new
 * external-storage avatar file, then starts picking.
 */
class UserProfileAvatarDialogCallback implements MaterialDialog.ListCallbackSingleChoice {

    final UserProfileActivity activity;

    UserProfileAvatarDialogCallback(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSelection(MaterialDialog materialDialog, View view, int index, CharSequence text) {
        // The timestamp in avatar_<millis>.png gives each pick its own file.
        this.activity.avatarFile = new File(Environment.getExternalStorageDirectory(), "avatar_" + String.valueOf(System.currentTimeMillis()) + ".png");
        this.activity.pickAvatarImage();
        return true;
    }
}
