/*
 * Lets the user pick any mix of colleagues, organizations and departments and returns the picks to
 * the caller. Three id-keyed sparse arrays hold the selection, and the public add and remove
 * methods change them, each one refreshing the count label. onCreate restores an earlier selection
 * from the launching intent before the first count is shown. The toolbar's complete item packs the
 * arrays into a ToUser result, while onClick routes the cancel button to closeSearch, as does
 * onBackPressed, so both return RESULT_CANCELED. A search fragment can be layered over the main
 * fragment and is found later by its tag.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.parceler.Parcels;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.local.ContactsMultiSelectHelper;
import cc.cloudist.app.android.bluemanager.data.local.ContactsMultiSelectHelper.ToUser;
import cc.cloudist.app.android.bluemanager.data.model.ContactsItem;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult.DepartmentItem;
import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult.OrganizationList;
import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;
import cc.cloudist.app.android.bluemanager.view.fragment.SearchContactsFragment;
import cc.cloudist.app.android.bluemanager.view.fragment.SelectContactsMainFragment;
import cc.cloudist.app.android.bluemanager.view.fragment.SelectResultFragment;

import java.util.Locale;

public class SelectMultiContactsActivity extends ToolbarActivity implements Toolbar.OnMenuItemClickListener {

    @Bind(R.id.text_selected)
    TextView mSelectText;

    Toolbar toolbar;

    private String title = "选择同事";

    /**
     * Selected users, organizations and departments, keyed by id with a display name as value.
     * Putting an id already present replaces its name, so each id counts once.
     */
    private SparseArray<String> selectedUsers = new SparseArray<>();
    private SparseArray<String> selectedOrganizations = new SparseArray<>();
    private SparseArray<String> selectedDepartments = new SparseArray<>();

    @Bind(R.id.search_bar)
    Toolbar mSearchBar;

    @Bind(R.id.edit_search)
    EditText editText;

    @Bind(R.id.btn_cancel)
    TextView btnCancel;

    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_multi_contacts);
        ButterKnife.bind(this);

        // Only the stored title is affected here. The toolbar below is initialised from the stored
        // title.
        if (getIntent().getStringExtra("intent_title") != null) {
            title = getIntent().getStringExtra("intent_title");
        }

        toolbar = initToolbarWithTitle(title);
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new SelectMultiContactsSubmitListener(this));
        toolbar.setOnMenuItemClickListener(this);

        // 恢复选中内容
        ToUser oldSelected = Parcels.unwrap(getIntent().getParcelableExtra("intent_has_selected"));
        // When this is null the picker starts empty; otherwise the helper copies the earlier
        // selection into the three arrays.
        if (oldSelected != null) {
            ContactsMultiSelectHelper.getInstance().fillSparseArrays(oldSelected,
                    selectedDepartments, selectedOrganizations, selectedUsers);
        }

        FragmentManager fm = getSupportFragmentManager();
        Fragment mainFragment = fm.findFragmentById(R.id.fragment_container);
        // After a configuration change the manager already holds the restored fragment, so a new
        // one is added only on a first start.
        if (mainFragment == null) {
            mainFragment = new SelectContactsMainFragment();
            fm.beginTransaction()
                    .add(R.id.fragment_container, mainFragment).commit();
        }
        // Runs after the restore so the label counts restored entries, e.g. two users and one
        // department give 3.
        updateSelectedCount();

        editText.addTextChangedListener(new SelectMultiContactsSearchWatcher(this));
    }

    private void updateSelectedCount() {
        // Formats the sum from getSelectedCount into the label with a fixed locale, so the digits
        // do not depend on the device locale.
        mSelectText.setText(String.format(Locale.SIMPLIFIED_CHINESE, "已选(%d)", getSelectedCount()));
    }

    @OnClick({R.id.text_selected, R.id.btn_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_selected:
                // Replaces the main fragment with the selection list and records the step on the
                // back stack. The next back press, through closeSearch, then pops it rather than
                // finishing.
                Fragment fragment = new SelectResultFragment();

                getSupportFragmentManager().beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .replace(R.id.fragment_container, fragment)
                        .addToBackStack(null).commit();
                break;
            case R.id.btn_cancel:
                closeSearch();
                break;
        }
    }

    /**
     * Restores the count label and, if the search bar is open, hides the keyboard and the bar and
     * shows the action bar again. It then marks the result cancelled and calls the inherited back
     * handling directly, which pops the top back-stack entry if there is one and otherwise
     * finishes. Calling onBackPressed here instead would re-enter this method through the override
     * below.
     */
    final void closeSearch() {
        if (mSelectText.getVisibility() == View.GONE) {
            mSelectText.setVisibility(View.VISIBLE);
        }

        if (mSearchBar.getVisibility() == View.VISIBLE) {
            KeyboardUtils.hideKeyboard(SelectMultiContactsActivity.this, editText);
            mSearchBar.setVisibility(View.GONE);
            getSupportActionBar().show();
        }
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Hands the keyword field to the fragment that onMenuItemClick added under
     * tag_search_fragment. The lookup is cast and used without a null check, so this must run only
     * while that fragment is added.
     */
    final void applySearchKeyword() {
        ((SearchContactsFragment) getSupportFragmentManager().findFragmentByTag("tag_search_fragment")).search(keyword);
    }

    final void resetSearchFragment() {
        // Does nothing when no search fragment has been added.
        if (getSupportFragmentManager().findFragmentByTag("tag_search_fragment") != null) {
            ((SearchContactsFragment) getSupportFragmentManager().findFragmentByTag("tag_search_fragment")).clearSearchResults();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.multi_select_contacts, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // Opens search: the bar replaces the action bar, and the field is emptied and focused
            // with the keyboard up. A SearchContactsFragment is added on top of the container's
            // current fragment under the tag the search methods look up, and it goes on the back
            // stack so back removes it.
            case R.id.toolbar_search:
                mSearchBar.setVisibility(View.VISIBLE);
                getSupportActionBar().hide();
                editText.requestFocus();
                editText.setText(null);
                KeyboardUtils.showKeyboard(SelectMultiContactsActivity.this, editText);
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .add(R.id.fragment_container, new SearchContactsFragment(), "tag_search_fragment")
                        .addToBackStack(null).commit();
                break;
            case R.id.toolbar_complete:
                // Packs the three arrays into one ToUser, wraps it under result_selected and
                // returns it on the launching intent with RESULT_OK.
                ToUser selected = ContactsMultiSelectHelper.getInstance()
                        .createFromSparseArrays(selectedDepartments, selectedOrganizations, selectedUsers);
                Bundle bundle = new Bundle();
                bundle.putParcelable("result_selected", Parcels.wrap(selected));
                setResult(RESULT_OK, getIntent().putExtras(bundle));
                finish();
                break;
        }
        return true;
    }

    public void addContact(ContactsItem item) {
        // The display name is last name then first name with no separator. Re-adding a user
        // already selected keeps one entry, so the count does not grow.
        selectedUsers.put(item.getUserId(), item.getLastName() + item.getFirstName());
        updateSelectedCount();
    }

    public void removeUser(int key) {
        selectedUsers.remove(key);
        updateSelectedCount();
    }

    public void addOrganization(OrganizationList item) {
        selectedOrganizations.put(item.getId(), item.getName());
        updateSelectedCount();
    }

    public void removeOrganization(int key) {
        selectedOrganizations.remove(key);
        updateSelectedCount();
    }

    public void addDepartment(DepartmentItem item) {
        selectedDepartments.put(item.getId(), item.getName());
        updateSelectedCount();
    }

    public void removeDepartment(int key) {
        selectedDepartments.remove(key);
        updateSelectedCount();
    }

    /**
     * Counts entries across all three arrays, e.g. 3 users, 0 organizations and 2 departments give
     * 5.
     */
    public int getSelectedCount() {
        return selectedUsers.size() + selectedOrganizations.size() + selectedDepartments.size();
    }

    /**
     * Returns the live array. Changes made through it skip updateSelectedCount, so the label can
     * lag until the next add or remove.
     */
    public SparseArray<String> getSelectedUsers() {
        return selectedUsers;
    }

    public SparseArray<String> getSelectedOrganizations() {
        return selectedOrganizations;
    }

    public SparseArray<String> getSelectedDepartments() {
        return selectedDepartments;
    }

    public void removeSelectedOrganization() {
        // Only resets the toolbar title to the stored title; the selection arrays are left as they
        // are.
        setTitle2(title);
    }

    @Override
    public void onBackPressed() {
        closeSearch();
    }
}
