package cc.cloudist.app.android.bluemanager.view.activity;

import android.Manifest;
import android.content.Context;
import android.os.Build;

/**
 * Storage permission flow before picking a file. Request code 1 ties the requests made here to
 * handlePermissionResult.
 */
final class WorkflowStoragePermissionHelper {

    /**
     * Also used by WeakStoragePermissionCallback, so the rationale path requests the same
     * permission set.
     */
    static final String[] storagePermissions = new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE };

    // Check if READ_EXTERNAL_STORAGE permission has been granted
    static void requestStoragePermission(WorkflowFormActivity activity) {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions((Context) activity, storagePermissions)) {
            activity.pickFile();
        } else if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            // The request was denied before; show a rationale first.
            activity.runAction(new WeakStoragePermissionCallback(activity));
        } else {
            // Storage permission has not been granted yet. Request it directly.
            android.support.v4.app.ActivityCompat.requestPermissions(activity, storagePermissions, 1);
        }
    }

    // Handle READ_EXTERNAL_STORAGE permission request results.
    static void handlePermissionResult(WorkflowFormActivity activity, int requestCode, int[] grantResults) {
        // Only request code 1 is handled. Other codes leave the switch without any action.
        switch (requestCode) {
        case 1:
            if (permissions.dispatcher.PermissionUtils.getTargetSdkVersion(activity) < Build.VERSION_CODES.M &&
                    !permissions.dispatcher.PermissionUtils.hasSelfPermissions((Context) activity, storagePermissions)) {
                activity.showStorageDenied();
            } else if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                // Permission has been granted, pick a file.
                activity.pickFile();
            } else {
                // Not granted.
                if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                    // User denied on "never ask again"
                    activity.showStorageNeverAskAgain();
                } else {
                    activity.showStorageDenied();
                }
            }
            break;
        }
    }
}
