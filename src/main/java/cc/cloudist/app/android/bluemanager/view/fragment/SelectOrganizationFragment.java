/*
 * Lists organizations for the contact picker, where a click either selects one or drills into its
 * members. onCreateView builds the OrganizationAdapter. In the multi-select activity it seeds the
 * adapter with the selected organizations unless the mode is 1000. onViewCreated sets the title
 * and calls the presenter's load, and setOrganizations passes the result list to the adapter. A
 * checkbox click adds or removes the organization in SelectMultiContactsActivity, while any other
 * click opens SelectMemberFragment for that organization on the back stack.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.support.v4.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.presenter.SelectOrganizationPresenter;
import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult;
import cc.cloudist.app.android.bluemanager.view.activity.SelectMultiContactsActivity;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.OrganizationAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterFragment;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.List;

@PresenterBinding(SelectOrganizationPresenter.class)
public class SelectOrganizationFragment extends BasePresenterFragment<SelectOrganizationPresenter> implements ItemClickListener {
    @Bind(R.id.recycler_simple) SuperRecyclerView mRecyclerView;
    OrganizationAdapter organizationAdapter;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_recyclerview, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        organizationAdapter = new OrganizationAdapter();

        // Mode 1000 selects users only, so organizations get no selection state
        if (getActivity() instanceof SelectMultiContactsActivity) {
            // A missing extra gives -1, which is not 1000, so the checked ids are still seeded.
            int mode = getActivity().getIntent().getIntExtra("intent_select_mode", -1);
            if (mode != 1000) {
                // Seeding from the activity keeps choices made earlier visible when this list is
                // shown again.
                organizationAdapter.setCheckedIds(((SelectMultiContactsActivity) getActivity()).getSelectedOrganizations());
            }
        }

        mRecyclerView.setAdapter(organizationAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        // Clicks come back to onItemClick with a position on a checkbox and the organization
        // otherwise.
        organizationAdapter.setOnItemClickListener(this);

        initRefreshLayout(mRecyclerView.getSwipeToRefresh());

        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ToolbarActivity) getActivity()).setTitle2(getString(R.string.organization));
        // The load starts only after the view exists, so setOrganizations always finds an adapter.
        getPresenter().load();
    }

    /**
     * The two branches read object differently, so an adapter that sent the other type would throw
     * ClassCastException.
     */
    @Override public void onItemClick(View view, Object object) {
        if (view instanceof CheckBox) {
            int position = (int) object;
            // The checkbox state read here decides add or remove, keyed by the organization's id
            // on removal.
            if (((CheckBox) view).isChecked()) {
                ((SelectMultiContactsActivity) getActivity()).addOrganization(organizationAdapter.getItem(position));
            } else {
                ((SelectMultiContactsActivity) getActivity()).removeOrganization(organizationAdapter.getItem(position).getId());
            }
        } else {
            SelectMemberFragment fragment = new SelectMemberFragment();
            Bundle data = new Bundle();
            // These keys are the ones SelectMemberFragment reads; a null name there leaves its
            // title unchanged.
            data.putInt("bundle_organization_id", ((OrganizationResult.OrganizationList) object).getId());
            data.putString("bundle_organization_name", ((OrganizationResult.OrganizationList) object).getName());
            fragment.setArguments(data);

            // Added to the back stack, so back returns from the member list to this organization
            // list.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(R.id.fragment_container, fragment)
                    .addToBackStack((String) null)
                    .commit();
        }
    }

    /**
     * Passes the presenter's list to the adapter created in onCreateView.
     */
    public void setOrganizations(List<OrganizationResult.OrganizationList> organizationList) {
        organizationAdapter.setData(organizationList);
    }
}
