/*
 * Shows the members of one organization as an alphabetical contact list with a letter sidebar for
 * jumping. onCreate binds the views and reads the organization id and name from the launching
 * intent. It then wires the adapter, sidebar, toolbar and pull-to-refresh, and hands the id to the
 * presenter, which delivers users back through showUsers. Tapping a row opens that user's detail
 * screen. The id is also written to the saved state, so a recreated activity gives its presenter
 * the same organization.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.ContactsItem;
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.presenter.OrganizationUserPresenter;
import cc.cloudist.app.android.bluemanager.util.ContactsUtil;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.adapter.ContactsAdapter;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;
import cc.cloudist.app.android.bluemanager.view.widget.SideBar;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.List;

@PresenterBinding(OrganizationUserPresenter.class)
public class OrganizationUserActivity extends BasePresenterActivity<OrganizationUserPresenter>
        implements ItemClickListener {

    private static final String logTag = LogUtil.tagOf(OrganizationUserActivity.class);
    @Bind(R.id.recycler_simple) SuperRecyclerView mRecyclerView;
    @Bind(R.id.contact_sidebar) SideBar mSidebar;

    ContactsAdapter contactsAdapter;
    LinearLayoutManager layoutManager;
    int organizationId;


    @Override
    public void onItemClick(View view, Object position) {
        // The adapter reports the clicked row index boxed as an Object, so it is cast back to int
        // to fetch the matching contact.
        ContactsItem item = contactsAdapter.getContact((int) position);
        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra("intent_user_id", item.getUserId());
        startActivity(intent);
    }


    public void showUsers(List<User> users) {
        // The sidebar letters are taken from the same converted list that the adapter receives, so
        // the index letters match the rows just shown.
        List<ContactsItem> contactsItems = ContactsUtil.toContacts(users);
        contactsAdapter.updateContacts(contactsItems);
        mSidebar.setLetters(ContactsUtil.distinctIndexLetters(contactsItems));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_user);
        ButterKnife.bind(this);

        // -1 marks a missing organization id, and it is also the value saved later if no extra was
        // passed.
        organizationId = getIntent().getIntExtra("intent_organization_id", -1);
        String organizationName = getIntent().getStringExtra("intent_organization_name");
        initToolbarWithTitle(organizationName)
                .findViewById(R.id.btn_nav_back)
                .setOnClickListener(new OrganizationUserBackListener(this));

        contactsAdapter = new ContactsAdapter();
        mRecyclerView.setAdapter(contactsAdapter);
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                this, 1));
        contactsAdapter.setListener(this);

        mSidebar.setLetterListener(new OrganizationUserIndexListener(this));
        initRefreshLayout(mRecyclerView.getSwipeToRefresh());

        // A fresh start takes the id from the intent; after recreation the saved bundle is used
        // instead, and a saved -1 leaves the presenter's id unchanged.
        if (savedInstanceState == null) {
            getPresenter().setOrganizationId(organizationId);
        } else {
            int savedId = savedInstanceState.getInt("save_organization_id", -1);
            if (savedId != -1) {

                getPresenter().setOrganizationId(savedInstanceState.getInt("save_organization_id"));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().

                inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.toolbar_search);
        searchItem.setOnMenuItemClickListener(new OrganizationUserSearchMenuListener(this));
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the key that onCreate reads back when the activity is recreated.
        outState.putInt("save_organization_id", organizationId);
        super.onSaveInstanceState(outState);
    }
}
