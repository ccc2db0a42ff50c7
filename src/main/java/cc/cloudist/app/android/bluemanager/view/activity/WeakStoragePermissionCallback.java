/*
 * Continues a storage permission request after a rationale has been shown. It holds the form
 * activity only weakly, so a pending callback does not keep a destroyed activity alive.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import java.lang.ref.WeakReference;

final class WeakStoragePermissionCallback implements permissions.dispatcher.PermissionRequest {
    private final WeakReference<WorkflowFormActivity> activityRef;

    WeakStoragePermissionCallback(WorkflowFormActivity activity) {
        this.activityRef = new WeakReference<WorkflowFormActivity>(activity);
    }

    @Override
    public void proceed() {
        WorkflowFormActivity activity = activityRef.get();
        // If the activity has already been collected, proceeding does nothing.
        if (activity != null){
            // Request code 1 must match the case checked in
            // WorkflowStoragePermissionHelper.handlePermissionResult.
            android.support.v4.app.ActivityCompat.requestPermissions(activity,
                    WorkflowStoragePermissionHelper.storagePermissions, 1);
        }
    }
}
