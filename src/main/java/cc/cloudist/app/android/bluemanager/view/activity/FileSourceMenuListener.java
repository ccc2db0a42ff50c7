/*
 * Handles the compose screen's attachment source dialog. Choice 0 goes through
 * StoragePermissionHelper toward a file chooser. Choice 1 opens DownloadMultiSelectActivity for a
 * result under request code 1003.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FileSourceMenuListener implements com.afollestad.materialdialogs.MaterialDialog.ListCallbackSingleChoice {
    final MailNewActivity activity;

    FileSourceMenuListener(MailNewActivity mailNewActivity) {
        this.activity = mailNewActivity;
    }

    @Override
    public boolean onSelection(com.afollestad.materialdialogs.MaterialDialog hVar, View view, int i, CharSequence charSequence) {
        switch (i) {
            case 0:
                try {
                    StoragePermissionHelper.requestStoragePermission(this.activity);
                    break;
                } catch (ActivityNotFoundException e) {
                    // The toast asks the user to install a file chooser. It is shown only if the
                    // permission path throws ActivityNotFoundException.
                    Toast.makeText(this.activity.getApplicationContext(), "请安装文件选择器", Toast.LENGTH_SHORT).show();
                    break;
                }
            case 1:
                Intent intent = new Intent(this.activity, DownloadMultiSelectActivity.class);
                // The current localAttachments list is wrapped with Parceler and sent under
                // "intent_selected_models".
                intent.putExtra("intent_selected_models", org.parceler.Parcels.wrap(this.activity.localAttachments));
                this.activity.startActivityForResult(intent, 1003);
                break;
            // Unknown indices report false to the dialog, while both handled choices report true.
            default:
                return false;
        }
        return true;
    }
}
