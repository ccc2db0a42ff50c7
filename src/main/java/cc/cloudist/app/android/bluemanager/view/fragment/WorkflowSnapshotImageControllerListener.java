/*
 * Fresco controller listener for WorkflowSnapshotFragment. When the final image is set, it passes
 * the image's pixel width and height to imgSnapshot's update.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class WorkflowSnapshotImageControllerListener extends BaseControllerListener<ImageInfo> {

    final WorkflowSnapshotFragment fragment;

    WorkflowSnapshotImageControllerListener(WorkflowSnapshotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo info, Animatable anim) {
        super.onFinalImageSet(id, info, anim);
        // The update is skipped when no ImageInfo arrives or imgSnapshot is null.
        if (info != null && fragment.imgSnapshot != null) {
            fragment.imgSnapshot.update(info.getWidth(), info.getHeight());
        }
    }
}
