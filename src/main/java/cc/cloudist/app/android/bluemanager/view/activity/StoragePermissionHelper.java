package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Context;

final class StoragePermissionHelper {
    static final String[] PERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Three outcomes: open the chooser at once, hand a StoragePermissionCallback to cancelRequest,
     * or request the permission with request code 0.
     */
    static void requestStoragePermission(MailNewActivity target) {
        if (e.a.b_2.a((Context) target, PERMISSIONS)) {
            target.openFileChooser();
        } else if (e.a.b_2.a(target, PERMISSIONS)) {
            target.cancelRequest(new StoragePermissionCallback(target));
        } else {
            android.support.v4.b.a_2.a(target, PERMISSIONS, 0);
        }
    }

    /**
     * Request code 0 must match the code used in requestStoragePermission and
     * StoragePermissionCallback; any other code is ignored.
     */
    static void handlePermissionResult(MailNewActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // Below API 23 the permission is only held if it was granted at install time
                if (e.a.b_2.a(target) >= 23 || e.a.b_2.a((Context) target, PERMISSIONS)) {
                    if (e.a.b_2.a(grantResults)) {
                        target.openFileChooser();
                        return;
                    } else if (e.a.b_2.a(target, PERMISSIONS)) {
                        target.onStoragePermissionDenied();
                        return;
                    } else {
                        target.onStoragePermissionNeverAskAgain();
                        return;
                    }
                }
                target.onStoragePermissionDenied();
                return;
            default:
                return;
        }
    }
}
