package cc.cloudist.app.android.bluemanager.view.activity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity weakly, so a pending rationale does not keep a finished activity alive.
 */
final class WeakStoragePermissionCallback implements e.a.a_2 {
    private final WeakReference<WorkflowFormActivity> activityRef;

    WeakStoragePermissionCallback(WorkflowFormActivity activity) {
        this.activityRef = new WeakReference<WorkflowFormActivity>(activity);
    }

    @Override
    public void a() {
        WorkflowFormActivity activity = activityRef.get();
        // If the activity has been collected, the permission request is dropped.
        if (activity != null){
            android.support.v4.b.a_2.a(activity,
                    StoragePermissionHelper2.storagePermissions, 1);
        }
    }
}
