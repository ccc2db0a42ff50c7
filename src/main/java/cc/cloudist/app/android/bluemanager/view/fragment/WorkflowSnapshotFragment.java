/*
 * Shows a zoomable workflow diagram image loaded through Fresco. onViewCreated titles the toolbar,
 * builds a drawee controller for the "intent_image_url" argument, and installs it on the
 * PhotoDraweeView. The controller carries a listener built from this fragment.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarFragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import me.relex.photodraweeview.PhotoDraweeView;

public class WorkflowSnapshotFragment extends ToolbarFragment {

    @Bind(R.id.img_snapshot)
    PhotoDraweeView imgSnapshot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workflow_snapshot, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText("流程图");
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(
                new WorkflowSnapshotNavigateClickListener(this));

        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();

        // With no URL the builder gets no URI. The controller is still built and set, but it has
        // nothing to load.
        if (getArguments().getString("intent_image_url") != null) {
            controllerBuilder.setUri(Uri.parse(getArguments().getString("intent_image_url")));

        }

        // Passing the current controller lets Fresco reuse it instead of allocating a new one when
        // the view is set up again.
        controllerBuilder.setOldController(imgSnapshot.getController());

        // The listener must be on the builder before build(), because the built controller takes
        // it from there.
        controllerBuilder.setControllerListener(new WorkflowSnapshotImageControllerListener(this));
        imgSnapshot.setController(controllerBuilder.build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(WorkflowSnapshotFragment.this);
    }

}
