/*
 * Handles the choice made in the workflow form's menu dialog. The first entry asks for storage
 * permission through a helper. The second opens a multi-select download screen with the given
 * models. The boolean result tells the dialog whether the choice was handled.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import org.parceler.Parcels;

import java.util.List;

class WorkflowFormMenuDialogCallback implements MaterialDialog.ListCallbackSingleChoice {

    final WorkflowFormActivity activity;
    /**
     * Passed unchanged to the download screen, wrapped by Parcels under the extra key
     * intent_selected_models.
     */
    final List models;

    WorkflowFormMenuDialogCallback(WorkflowFormActivity activity, List models) {
        this.activity = activity;
        this.models = models;
    }

    @Override
    public boolean onSelection(MaterialDialog materialDialog, View view, int index, CharSequence text) {
        boolean handled = false;
        Intent intent;
        switch (index) {
            case 0: // 打开文件选择器
                try {
                    WorkflowStoragePermissionHelper.requestStoragePermission(this.activity);
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(this.activity.getApplicationContext(), "请安装文件选择器", Toast.LENGTH_SHORT).show();
                }
                handled = true;
                break;
            case 1:
                intent = new Intent(this.activity, DownloadMultiSelectActivity.class);
                intent.putExtra("intent_selected_models", Parcels.wrap(models));
                // Request code 1001 lets the form activity tell this result apart when it comes
                // back.
                this.activity.startActivityForResult(intent, 1001);
                handled = true;
                break;
        }
        // Any index other than 0 or 1 skips both cases and returns false.
        return handled;
    }
}
