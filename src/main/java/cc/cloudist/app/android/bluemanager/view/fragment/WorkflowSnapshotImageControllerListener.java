package cc.cloudist.app.android.bluemanager.view.fragment;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.c.g;
import com.facebook.imagepipeline.h.f;

class WorkflowSnapshotImageControllerListener extends g<f> {

    final WorkflowSnapshotFragment fragment;

    WorkflowSnapshotImageControllerListener(WorkflowSnapshotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String id, f info, Animatable anim) {
        // The base handler runs first.
        super.a(id, info, anim);
        // Either value may be null, and either one skips the call on imgSnapshot.
        if (info != null && fragment.imgSnapshot != null) {
            fragment.imgSnapshot.a(info.a(), info.b());
        }
    }
}
