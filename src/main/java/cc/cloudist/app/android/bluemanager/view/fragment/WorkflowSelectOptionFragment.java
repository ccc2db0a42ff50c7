/*
 * Shows the options of one workflow form field for selection. onViewCreated decodes the
 * "intent_constraints" JSON argument into WorkflowFormConstraints and clears the toolbar title. It
 * then gives the constraints to a WorkflowSelectOptionAdapter in a vertical list with dividers.
 * Two paths report back to the hosting WorkflowFormActivity. A tapped item goes straight to
 * onOptionSelected. The toolbar menu item sends the adapter's getSelectedOptions to
 * onOptionsLoaded.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.WorkflowFormConstraints;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowFormActivity;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.WorkflowSelectOptionAdapter;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarFragment;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;

public class WorkflowSelectOptionFragment extends ToolbarFragment implements Toolbar.OnMenuItemClickListener, ItemClickListener {

    @Bind(R.id.recycler_select_option)
    RecyclerView mRecyclerView;
    WorkflowSelectOptionAdapter optionAdapter;
    /**
     * Parsed from the arguments on each onViewCreated. Its type decides whether the confirm menu
     * appears.
     */
    WorkflowFormConstraints constraints;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workflow_select_options, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        constraints = GsonUtil.fromJson(getArguments().getString("intent_constraints"), WorkflowFormConstraints.class);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText("");
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new WorkflowSelectOptionNavigateClickListener(this));
        // For type "radio", no menu is inflated and no menu listener is set, so onMenuItemClick
        // cannot run and only item taps report a choice. Any other type gets the menu for
        // confirming the collected selection. getType() must be non-null, since equals is called
        // on it.
        if (!constraints.getType().equals("radio")) {
            toolbar.inflateMenu(R.menu.menu_single);
            toolbar.setOnMenuItemClickListener(this);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        optionAdapter = new WorkflowSelectOptionAdapter(getContext());
        mRecyclerView.setAdapter(optionAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        optionAdapter.setItemClickListener(this);
        optionAdapter.setConstraints(constraints);
    }

    @Override
    public void onItemClick(View view, Object itemData) {
        // The adapter must pass a WorkflowFormConstraints.Option as the item object, or this cast
        // throws ClassCastException.
        WorkflowFormConstraints.Option item = (WorkflowFormConstraints.Option) itemData;
        ((WorkflowFormActivity) getActivity()).onOptionSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ((WorkflowFormActivity) getActivity()).onOptionsLoaded(optionAdapter.getSelectedOptions());
        return true;
    }

}
