/*
 * Lists the members of one organization for the contact picker, reusing the department layout with
 * its list and letter sidebar. The organization id and name come from the arguments, such as those
 * SelectOrganizationFragment puts. The name becomes the toolbar title and the id goes to the
 * presenter in onViewCreated. The host activity's type picks one of two adapters. In the
 * multi-select activity, clicks toggle users; otherwise a click hands one contact to
 * SelectSingleContactsActivity. setMembers converts User objects to contact items and fills both
 * the list and the sidebar letters.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.presenter.SelectMemberPresenter;
import cc.cloudist.app.android.bluemanager.data.model.ContactsItem;
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.util.ContactsUtil;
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

@PresenterBinding(SelectMemberPresenter.class)
public class SelectMemberFragment extends BasePresenterFragment<SelectMemberPresenter> implements ItemClickListener {
    @Bind(R.id.recycler_simple) SuperRecyclerView mRecyclerView;
    @Bind(R.id.contact_sidebar) SideBar mSidebar;
    /**
     * Only one adapter exists, chosen by activity type; each method repeats the same instanceof
     * check.
     */
    ContactsAdapter contactsAdapter;
    SelectMultiContactsAdapter multiContactsAdapter;
    LinearLayoutManager layoutManager;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_department, container, false);
        ButterKnife.bind(this, view);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        if (getActivity() instanceof SelectMultiContactsActivity) {
            // No select mode is passed here, unlike the department browser, so the adapter uses
            // its no-argument setup.
            multiContactsAdapter = new SelectMultiContactsAdapter();
            mRecyclerView.setAdapter(multiContactsAdapter);
            multiContactsAdapter.setClickListener(this);
            // Seeds the adapter with selections already made on other screens.
            multiContactsAdapter.setSelectedIds(((SelectMultiContactsActivity) getActivity()).getSelectedDepartments(),
                    ((SelectMultiContactsActivity) getActivity()).getSelectedUsers());

            mSidebar.setLetterListener(new SelectMemberLetterScrollListener(this));
        } else {
            contactsAdapter = new ContactsAdapter();
            mRecyclerView.setAdapter(contactsAdapter);
            contactsAdapter.setListener(this);

            mSidebar.setLetterListener(new SelectMemberLetterScrollListenerAlt(this));
        }
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));

        initRefreshLayout(mRecyclerView.getSwipeToRefresh());

        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set before this fragment is shown, or this line throws
        // NullPointerException; a missing id key reads as 0 by Bundle's default.
        int organizationId = getArguments().getInt("bundle_organization_id");
        // Without a name the toolbar keeps whatever title it had.
        if (getArguments().getString("bundle_organization_name") != null) {
            ((ToolbarActivity) getActivity()).setTitle2(getArguments().getString("bundle_organization_name"));
        }
        // The presenter learns the organization only after the view and adapters exist, so results
        // it delivers through setMembers find an adapter.
        getPresenter().setOrganizationId(organizationId);
    }

    @Override public void onItemClick(View view, Object object) {
        // The adapter passes the row position as a boxed Integer.
        int position = (int) object;

        if (getActivity() instanceof SelectMultiContactsActivity) {
            ContactsItem contact = multiContactsAdapter.getContact(position);
            final SimpleDraweeView avatar = (SimpleDraweeView) view.findViewById(R.id.contact_avatar);
            // Toggle by user id: an id already in the selected set is removed, otherwise the
            // contact is added.
            if (((SelectMultiContactsActivity) getActivity()).getSelectedUsers().indexOfKey(contact.getUserId()) >= 0) {
                ((SelectMultiContactsActivity) getActivity()).removeUser(contact.getUserId());
            } else {
                ((SelectMultiContactsActivity) getActivity()).addContact(contact);
            }
            // Rebinds only the clicked row so its state follows the activity's selection.
            multiContactsAdapter.notifyItemChanged(position);
        } else {
            ContactsItem contact = contactsAdapter.getContact(position);
            ((SelectSingleContactsActivity) getActivity()).selectContact(contact);
        }
    }

    public void setMembers(List<User> members) {
        List<ContactsItem> items = ContactsUtil.toContacts(members);
        if (getActivity() instanceof SelectMultiContactsActivity) {
            // Routes the list to whichever adapter onCreateView created.
            multiContactsAdapter.updateContacts(items);
        } else {
            contactsAdapter.updateContacts(items);
        }
        // Letters come from the same items, so each matches a list entry.
        mSidebar.setLetters(ContactsUtil.distinctIndexLetters(items));
    }
}
