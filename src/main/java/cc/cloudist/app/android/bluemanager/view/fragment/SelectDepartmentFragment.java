/*
 * Browses one level of the department tree for the contact picker, in a multi-select or
 * single-select form chosen by the host activity's type. A department can arrive as JSON in the
 * arguments; without it, department stays null and the title falls back to R.string.department.
 * onCreateView picks SelectMultiContactsAdapter or ContactsAdapter, and onViewCreated gives the
 * department to the presenter. setDepartments, setMembers and setDepartmentChildren then accept
 * data for the list. Clicks toggle selections in SelectMultiContactsActivity, hand a contact to
 * SelectSingleContactsActivity, or open a child department as a new instance of this fragment on
 * the back stack.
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
import cc.cloudist.app.android.bluemanager.presenter.SelectDepartmentPresenter;
import cc.cloudist.app.android.bluemanager.data.model.ContactsItem;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentUserResult;
import cc.cloudist.app.android.bluemanager.util.ContactsUtil;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;
import cc.cloudist.app.android.bluemanager.view.activity.SelectMultiContactsActivity;
import cc.cloudist.app.android.bluemanager.view.activity.SelectSingleContactsActivity;
import cc.cloudist.app.android.bluemanager.view.adapter.ContactsAdapter;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.SelectMultiContactsAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterFragment;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;
import cc.cloudist.app.android.bluemanager.view.widget.SideBar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.List;

@PresenterBinding(SelectDepartmentPresenter.class)
public class SelectDepartmentFragment extends BasePresenterFragment<SelectDepartmentPresenter> implements ItemClickListener {
    @Bind(R.id.recycler_simple) SuperRecyclerView mRecyclerView;
    @Bind(R.id.contact_sidebar) SideBar mSidebar;
    /**
     * Only one of the two adapters exists, chosen by activity type; every method checks the same
     * instanceof, so the null one is never touched.
     */
    ContactsAdapter contactsAdapter;
    SelectMultiContactsAdapter multiContactsAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Parsed from the arguments; null when no department was passed.
     */
    DepartmentResult.DepartmentItem department;
    /**
     * Set from the argued department first; setDepartmentChildren only fills it while it is still
     * null.
     */
    List<DepartmentResult.DepartmentItem> departmentChildren;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_department, container, false);
        ButterKnife.bind(this, view);
        // The key matches the one openSubDepartment writes, so each level reads back the item its
        // parent serialized.
        if (getArguments() != null) {
            department = GsonUtil.fromJson(
                    getArguments().getString("current_item_in_gson"),
                    DepartmentResult.DepartmentItem.class);
        }
        if (department != null) {
            departmentChildren = department.getDepartmentChildren();
        }
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        if (getActivity() instanceof SelectMultiContactsActivity) {
            // A missing extra gives -1, which is passed to the adapter unchanged.
            int mode = getActivity().getIntent().getIntExtra("intent_select_mode", -1);
            multiContactsAdapter = new SelectMultiContactsAdapter(mode);
            mRecyclerView.setAdapter(multiContactsAdapter);
            multiContactsAdapter.setClickListener(this);
            // Seeds the adapter with the activity's current department and user selections, so
            // rows reflect choices made on earlier screens.
            multiContactsAdapter.setSelectedIds(((SelectMultiContactsActivity) getActivity()).getSelectedDepartments(),
                    ((SelectMultiContactsActivity) getActivity()).getSelectedUsers());

            mSidebar.setLetterListener(new SelectDepartmentLetterScrollListener(this));
        } else {
            contactsAdapter = new ContactsAdapter();
            mRecyclerView.setAdapter(contactsAdapter);
            contactsAdapter.setListener(this);

            mSidebar.setLetterListener(new SelectDepartmentLetterScrollListenerAlt(this));
        }
        // The divider decoration is added in both modes after the adapter is chosen.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));

        initRefreshLayout(mRecyclerView.getSwipeToRefresh());

        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter gets the department, possibly null, before the title is set from it.
        getPresenter().setSelectedDepartment(department);
        if (department == null) {
            ((ToolbarActivity) getActivity()).setTitle2(getString(R.string.department));
        } else {
            ((ToolbarActivity) getActivity()).setTitle2(department.getName());
        }
    }

    @Override public void onItemClick(View view, Object object) {
        // The adapters pass the row position as a boxed Integer.
        int position = (int) object;

        // Tag type 1001 marks a department row, 1002 a contact row
        if (getActivity() instanceof SelectMultiContactsActivity) {
            // Every clickable view must carry an R.id.tag_type tag; a missing tag unboxes null and
            // throws NullPointerException.
            switch ((int) view.getTag(R.id.tag_type)) {
                case 1001:
                    DepartmentResult.DepartmentItem item = multiContactsAdapter.getDepartment(position);

                    // On a department row, the checkbox's state decides whether it is added or
                    // removed; a click anywhere else on the row drills into that department.
                    if (view instanceof CheckBox) {
                        if (((CheckBox) view).isChecked()) {
                            ((SelectMultiContactsActivity) getActivity()).addDepartment(item);
                        } else {
                            ((SelectMultiContactsActivity) getActivity()).removeDepartment(item.getId());
                        }
                        // Rebinds only this row so its shown state follows the activity's
                        // selection.
                        multiContactsAdapter.notifyItemChanged(position);
                    } else {
                        openSubDepartment(item);
                    }
                    break;
                case 1002: {
                    final SimpleDraweeView avatar = (SimpleDraweeView) view.findViewById(R.id.contact_avatar);
                    ContactsItem contact = multiContactsAdapter.getContact(position);
                    // Selected users are keyed by user id, so a click toggles: an id already
                    // present is removed, an absent one is added.
                    if (((SelectMultiContactsActivity) getActivity()).getSelectedUsers().indexOfKey(contact.getUserId()) >= 0) {
                        ((SelectMultiContactsActivity) getActivity()).removeUser(contact.getUserId());
                    } else {
                        ((SelectMultiContactsActivity) getActivity()).addContact(contact);
                    }
                    multiContactsAdapter.notifyItemChanged(position);

                    break;
                }
            }
        } else {
            switch ((int) view.getTag(R.id.tag_type)) {
                case 1001:
                    // In single-select mode a department row can only be opened, not selected.
                    DepartmentResult.DepartmentItem item = contactsAdapter.getDepartment(position);
                    openSubDepartment(item);
                    break;
                case 1002: {
                    ContactsItem contact = contactsAdapter.getContact(position);
                    ((SelectSingleContactsActivity) getActivity()).selectContact(contact);
                    break;
                }
            }
        }
    }

    /**
     * Routes the list to whichever adapter onCreateView created.
     */
    public void setDepartments(List<DepartmentResult.DepartmentItem> departments) {
        if (getActivity() instanceof SelectMultiContactsActivity) {
            multiContactsAdapter.setDepartments(departments);
        } else {
            contactsAdapter.setDepartments(departments);
        }
    }

    public void setMembers(List<DepartmentUserResult.PositionList> members) {
        // The sidebar letters come from the same converted items, so each letter matches an entry
        // in the list.
        List<ContactsItem> items = ContactsUtil.fromDepartments(members);
        if (getActivity() instanceof SelectMultiContactsActivity) {
            multiContactsAdapter.setContacts(items);
        } else {
            contactsAdapter.setContacts(items);
        }
        mSidebar.setLetters(ContactsUtil.distinctIndexLetters(items));
    }

    public void setDepartmentChildren(List<DepartmentResult.DepartmentItem> departmentChildren) {
        // Keeps the first non-null list, so children parsed from the arguments are not replaced by
        // a later call.
        if (this.departmentChildren == null) {
            this.departmentChildren = departmentChildren;
        }
    }

    /**
     * The child is stored as JSON under the key onCreateView reads, so each level is its own
     * fragment and back returns one level up.
     */
    private void openSubDepartment(DepartmentResult.DepartmentItem item) {
        SelectDepartmentFragment fragment = new SelectDepartmentFragment();
        Bundle data = new Bundle();
        data.putString("current_item_in_gson", GsonUtil.toJson(item));
        fragment.setArguments(data);

        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_container, fragment)
                .addToBackStack((String) null)
                .commit();
    }
}
