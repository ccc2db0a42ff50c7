package cc.cloudist.app.android.bluemanager.view.activity;

import java.lang.ref.WeakReference;

final class StoragePermissionCallback implements e.a.a_2 {
    /**
     * Held weakly so a pending callback does not keep a finished activity alive; a cleared
     * reference makes a() do nothing.
     */
    private final WeakReference<MailNewActivity> weakTarget;

    StoragePermissionCallback(MailNewActivity target) {
        this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void a() {
        MailNewActivity target = (MailNewActivity) this.weakTarget.get();
        if (target != null) {
            android.support.v4.b.a_2.a(target, StoragePermissionHelper.PERMISSIONS, 0);
        }
    }
}
