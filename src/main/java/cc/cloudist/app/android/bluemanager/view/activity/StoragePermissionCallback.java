package cc.cloudist.app.android.bluemanager.view.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

final class StoragePermissionCallback implements PermissionRequest {
    /**
     * Held weakly so a pending callback does not keep a finished activity alive; a cleared
     * reference makes proceed() do nothing.
     */
    private final WeakReference<MailNewActivity> weakTarget;

    StoragePermissionCallback(MailNewActivity target) {
        this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
        MailNewActivity target = (MailNewActivity) this.weakTarget.get();
        if (target != null) {
            ActivityCompat.requestPermissions(target, StoragePermissionHelper.PERMISSIONS, 0);
        }
    }
}
