/*
 * Runs the storage permission flow for the compose screen. requestStoragePermission checks
 * READ_EXTERNAL_STORAGE and then either opens the file chooser or asks for the permission.
 * handlePermissionResult takes the activity's permission results and turns the answer into opening
 * the chooser, a denied callback or a never-ask-again callback. Request code 0 links the two.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StoragePermissionHelper {
    /**
     * This single permission is used by the check, by the request and by StoragePermissionCallback
     * once the rationale is accepted.
     */
    static final String[] PERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Three outcomes: open the chooser at once, hand a StoragePermissionCallback to proceedRequest,
     * or request the permission with request code 0.
     */
    static void requestStoragePermission(MailNewActivity target) {
        if (PermissionUtils.hasSelfPermissions((Context) target, PERMISSIONS)) {
            target.openFileChooser();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
            target.proceedRequest(new StoragePermissionCallback(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSIONS, 0);
        }
    }

    static void handlePermissionResult(MailNewActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // Below API 23 the permission is only held if it was granted at install time
                if (PermissionUtils.getTargetSdkVersion(target) >= 23 || PermissionUtils.hasSelfPermissions((Context) target, PERMISSIONS)) {
                    // verifyPermissions needs every grant result to be granted. If any is denied,
                    // a rationale that can still be shown means a plain denial; otherwise the user
                    // chose not to be asked again.
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.openFileChooser();
                        return;
                    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                        target.onStoragePermissionDenied();
                        return;
                    } else {
                        target.onStoragePermissionNeverAskAgain();
                        return;
                    }
                }
                target.onStoragePermissionDenied();
                return;
            // Other request codes are left for the activity's other handling.
            default:
                return;
        }
    }
}
