/*
 * Lists the contacts chosen in the hosting SelectMultiContactsActivity and lets a tap remove one.
 * onCreateView binds the recycler, and populateAdapter then copies the activity's three
 * SparseArray selections into lists for SelectResultAdapter. The arrays stay in fields so
 * onItemClick can map a tapped name back to its key. A removal goes to the activity first and then
 * to the adapter, which keeps the two in step. The host must be a SelectMultiContactsActivity,
 * because every access casts getActivity() to it.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.view.activity.SelectMultiContactsActivity;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.SelectResultAdapter;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarFragment;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectResultFragment extends ToolbarFragment implements ItemClickListener {
    @Bind(R.id.recycler_simple)
    SuperRecyclerView mRecyclerView;
    /**
     * The pairing with the activity getters is fixed in populateAdapter: selectedUsers comes from
     * getSelectedDepartments, selectedDepartments from getSelectedOrganizations, and
     * selectedGroups from getSelectedUsers. onItemClick relies on exactly this pairing.
     */
    SparseArray<String> selectedUsers;
    SparseArray<String> selectedDepartments;
    SparseArray<String> selectedGroups;
    SelectResultAdapter adapter;

    private void populateAdapter(){
        selectedUsers = ((SelectMultiContactsActivity) getActivity()).getSelectedDepartments();
        selectedDepartments = ((SelectMultiContactsActivity) getActivity()).getSelectedOrganizations();
        selectedGroups = ((SelectMultiContactsActivity) getActivity()).getSelectedUsers();
        List<String> users = new ArrayList<String>();
        List<String> orgs = new ArrayList<String>();
        List<String> departments = new ArrayList<String>();
        // Reading get(keyAt(i)) walks each array in ascending key order, so each list follows key
        // order rather than selection order. An empty selection gives an empty list.
        for (int i=0; i<selectedUsers.size(); i++) {
            users.add(selectedUsers.get(selectedUsers.keyAt(i)));
        }
        for (int i=0; i<selectedDepartments.size(); i++) {
            orgs.add(selectedDepartments.get(selectedDepartments.keyAt(i)));
        }
        for (int i=0; i<selectedGroups.size(); i++) {
            departments.add(selectedGroups.get(selectedGroups.keyAt(i)));
        }

        // The adapter must already exist here, and onCreateView creates it just before calling
        // this method.
        adapter.setData(users, orgs, departments);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_recyclerview, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is created before populateAdapter because that method writes into it. The
        // listener and the divider are attached before the view is returned.
        adapter = new SelectResultAdapter(getContext());
        populateAdapter();
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        return view;
    }

    @Override
    public void onItemClick(View view, Object item) {
        String selectedName = (String) item;
        // The row's tag_type picks the selection. 1000 removes from selectedUsers through
        // removeDepartment, and 1001 from selectedDepartments through removeOrganization. 1002
        // removes from selectedGroups through removeUser and removeMember, and any other tag does
        // nothing.
        int type = (int)view.getTag(R.id.tag_type);
        switch (type) {
            case 1000:
                // SparseArray.indexOfValue compares with == rather than equals, so item must be
                // the same String instance that the array holds. The key is read here, before the
                // activity removes the entry.
                int position = selectedUsers.indexOfValue(selectedName);
                int key = selectedUsers.keyAt(position);
                ((SelectMultiContactsActivity) getActivity()).removeDepartment(key);
                adapter.removeDepartment(selectedName);
                break;
            case 1001:
                int position1 = selectedDepartments.indexOfValue(selectedName);
                int key1 = selectedDepartments.keyAt(position1);
                ((SelectMultiContactsActivity) getActivity()).removeOrganization(key1);
                adapter.removeOrganization(selectedName);
                break;
            case 1002:
                int position2 = selectedGroups.indexOfValue(selectedName);
                int key2 = selectedGroups.keyAt(position2);
                ((SelectMultiContactsActivity) getActivity()).removeUser(key2);
                adapter.removeMember(selectedName);
                break;
            default:
                break;
        }

    }

    /**
     * text_selected belongs to the activity layout: onHidden hides it while this fragment is out of
     * view, onShown shows it again.
     */
    public void onHidden() {
        getActivity().findViewById(R.id.text_selected).setVisibility(View.GONE);
    }

    public void onShown() {
        getActivity().findViewById(R.id.text_selected).setVisibility(View.VISIBLE);
    }
}
