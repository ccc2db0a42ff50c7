/*
 * Browses one level of the department tree. The screen is opened with a department as JSON and
 * titled by its name, and the presenter is asked to select that department. Results come back
 * through showDepartments and showUsers into one ContactsAdapter, and the users' index letters are
 * fed to the sidebar. Tapping a department row opens another instance of this screen with that
 * department's JSON, so the tree is walked one screen per level, while tapping a user row opens
 * that user's detail.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import butterknife.Bind;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.ContactsItem;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentUserResult;
import cc.cloudist.app.android.bluemanager.presenter.DepartmentPresenter;
import cc.cloudist.app.android.bluemanager.util.ContactsUtil;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.adapter.ContactsAdapter;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;
import cc.cloudist.app.android.bluemanager.view.widget.SideBar;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.parceler.Parcels;

import java.util.List;

@PresenterBinding(value = DepartmentPresenter.class)
public class DepartmentActivity extends BasePresenterActivity<DepartmentPresenter> implements ItemClickListener {
    private static final String TAG = LogUtil.tagOf(DepartmentActivity.class);

    @Bind(R.id.recycler_department)
    SuperRecyclerView mRecyclerView;

    @Bind(R.id.contact_sidebar)
    SideBar mSidebar;

    LinearLayoutManager layoutManager;
    ContactsAdapter adapter;

    DepartmentResult.DepartmentItem department;
    /**
     * Child departments. They are seeded from the intent's department, and onDepartmentsLoaded
     * fills them only while they are still null.
     */
    List<DepartmentResult.DepartmentItem> departments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department);

        // With no extra, department stays null, the title falls back to the generic string and
        // selectDepartment gets null.
        department = GsonUtil.fromJson(getIntent().getStringExtra("item_in_gson"), DepartmentResult.DepartmentItem.class);
        String title = getString(R.string.department);
        if (department != null) {
            title = department.getName();
            // Seeding here means onDepartmentsLoaded keeps these children rather than the loaded
            // list.
            departments = department.getDepartmentChildren();
        }

        Toolbar toolbar = initToolbarWithTitle(title);
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new DepartmentFinishClickListener(this));

        adapter = new ContactsAdapter();
        mRecyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // Item clicks come back to onItemClick.
        adapter.setListener(this);

        mSidebar.setLetterListener(new DepartmentSideLetterListener(this));

        initRefreshLayout(mRecyclerView.getSwipeToRefresh());

        // First creation selects the intent's department. After recreation the saved copy is used,
        // and if none was saved no selection is made.
        if (savedInstanceState == null) {
            getPresenter().selectDepartment(department);
        } else if (savedInstanceState.get("save_department") != null) {
            getPresenter().selectDepartment((DepartmentResult.DepartmentItem) Parcels.unwrap(savedInstanceState.getParcelable("save_department")));
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the current department for the recreation branch in onCreate.
        outState.putParcelable("save_department", Parcels.wrap(department));
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        menu.findItem(R.id.toolbar_search).setOnMenuItemClickListener(new DepartmentSearchMenuListener(this));

        return true;
    }

    @Override
    public void onItemClick(View itemView, Object object) {
        // The payload is the row's adapter position, used to fetch the contact or the department.
        int position = (Integer) object;
        // Every clicked row must carry an Integer under R.id.tag_type. 1002 marks a user row and
        // 1001 a department row; other values are ignored.
        switch ((Integer) itemView.getTag(R.id.tag_type)){
            case 1002:
                Intent intent = new Intent(DepartmentActivity.this, UserDetailActivity.class);
                intent.putExtra("intent_user_id", adapter.getContact(position).getUserId());
                startActivity(intent);
                break;
            case 1001:
                Intent intent1 = new Intent(DepartmentActivity.this, DepartmentActivity.class);
                DepartmentResult.DepartmentItem item = adapter.getDepartment(position);
                // Uses the same key that onCreate reads, so the child screen shows this
                // department's name and contents.
                intent1.putExtra("item_in_gson", GsonUtil.toJson(item));
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    public void showDepartments(List<DepartmentResult.DepartmentItem> departments) {
        adapter.setDepartments(departments);
    }

    public void showUsers(List<DepartmentUserResult.PositionList> users) {
        // The sidebar gets the distinct index letters of exactly the contacts just shown.
        List<ContactsItem> contactsItems = ContactsUtil.fromDepartments(users);
        adapter.setContacts(contactsItems);
        mSidebar.setLetters(ContactsUtil.distinctIndexLetters(contactsItems));
    }

    public void onDepartmentsLoaded(List<DepartmentResult.DepartmentItem> departments) {
        // Only the first list is kept, so children already taken from the intent are not
        // overwritten. The refresh indicator is hidden either way.
        if (this.departments == null) {
            this.departments = departments;
        }
        hideRefreshing();
    }
}
