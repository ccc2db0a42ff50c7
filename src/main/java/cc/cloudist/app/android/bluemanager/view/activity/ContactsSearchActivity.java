/*
 * Search screen for contacts whose behaviour is keyed on a search type string read from the
 * launching intent; the two handled types act alike except that load-more is never set up for the
 * read type. Typing stores the keyword, clears the adapter and asks the presenter to search, and
 * results reach the adapter through setUsers, setOrganizations and setDepartments. A category
 * filter chosen in ScheduleCategoryActivity comes back as JSON in onActivityResult and narrows the
 * search; the clear button drops it again. Pull-to-refresh repeats the search, and nearing the
 * list's end asks the presenter for the next page.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult.DepartmentItem;
import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult.OrganizationList;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.presenter.ContactsSearchPresenter;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;
import cc.cloudist.app.android.bluemanager.util.StringUtil;
import cc.cloudist.app.android.bluemanager.view.adapter.search.SearchContactsAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.CustomSearchEditTextView;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;
import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.List;

@PresenterBinding(ContactsSearchPresenter.class)
public class ContactsSearchActivity extends BasePresenterActivity<ContactsSearchPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    @Bind(R.id.edit_search)
    CustomSearchEditTextView mEditTextSearch;
    @Bind(R.id.recycler_search)
    SuperRecyclerView mRecyclerView;
    @Bind(R.id.layout_filter)
    LinearLayout mFilterLayout;
    @Bind(R.id.btn_filter_clear)
    ImageView btnClearFilter;
    @Bind(R.id.text_filter)
    TextView textFilter;
    @Bind(R.id.btn_cancel)
    OATextView btnCancel;

    /**
     * Read once in onCreate; the switches below act only on type_contacts_single and
     * type_contacts_read, and do nothing for any other value.
     */
    String searchType;
    /**
     * Set from the text on each edit and reused by refresh and by the category searches; null
     * until the first edit.
     */
    String keyword;
    /**
     * Set only from the category picker's result; it is sent with the keyword to
     * searchByCategories and passed back to the picker as JSON.
     */
    List<ScheduleCategoryResult> selectedCategories;

    /**
     * createAdapter's result is cast to SearchContactsAdapter wherever items are set or cleared,
     * so it must return one.
     */
    ContactsSearchAdapterProvider adapterProvider = new ContactsSearchAdapterProvider(this);
    private RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        searchType = getIntent().getStringExtra("intent_search_type");

        adapter = adapterProvider.createAdapter();

        verifySearchType();

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        enableLoadMore();

        mEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword is stored before clearing and searching so search() sends the text
                // just typed; this fires once per change, so once per keystroke.
                keyword = s.toString();
                refreshAdapter();
                search();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mRecyclerView.setRefreshListener(this);
    }

    // No search type needs extra setup
    private void verifySearchType() {
        switch (searchType) {
            case "type_contacts_single":
                break;
            case "type_contacts_read":
                break;
        }
    }

    // No search type needs extra work after more was asked for
    private void requireSearchType() {
        switch (searchType) {
            case "type_contacts_single":
                break;
            case "type_contacts_read":
                break;
        }
    }

    /**
     * Example: for type_contacts_read no more-listener is installed, so onMoreAsked never runs.
     * For any other type the list calls onMoreAsked with a threshold of 1 item.
     */
    private void enableLoadMore() {
        if (!searchType.equals("type_contacts_read")) {
            mRecyclerView.setupMoreListener(this, 1);
        }
    }

    final void refreshAdapter() {
        switch (searchType) {
            case "type_contacts_single":
                ((SearchContactsAdapter) adapter).clear();
                break;
            case "type_contacts_read":
                ((SearchContactsAdapter) adapter).clear();
                break;
        }
    }

    final void search() {
        // The SuperRecyclerView's own swipe layout is handed to the inherited initRefreshLayout
        // before the presenter is asked.
        initRefreshLayout(mRecyclerView.getSwipeToRefresh());
        switch (searchType) {
            case "type_contacts_single":
                getPresenter().search(keyword);
                break;
            case "type_contacts_read":
                getPresenter().search(keyword);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the request started with code 1000 is handled; a cancelled
        // picker leaves the filter and the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                // The picker returns the chosen categories as a JSON list under intent_categories.
                // ScheduleCategoryListToken supplies the list type that GsonUtil uses to rebuild
                // ScheduleCategoryResult objects.
                selectedCategories = GsonUtil.fromJsonList(data.getStringExtra("intent_categories"),
                        new ScheduleCategoryListToken(this).getType());
                // List.toString wraps the items' own toString output in brackets, separated by
                // commas; trimQuotes is applied to that text before it is shown.
                textFilter.setText(StringUtil.trimQuotes(selectedCategories.toString()));

                getPresenter().searchByCategories(keyword, selectedCategories);
            }
        }
    }

    @OnClick({R.id.text_filter, R.id.btn_filter_clear, R.id.btn_cancel})
    public void onClick(android.view.View view) {
        // One handler serves the three views wired in the ViewBinder; the view id picks the
        // action.
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_filter_clear:
                clearFilter();
                break;
            case R.id.text_filter:
                openCategoryPicker();
                break;
        }
    }

    private void openCategoryPicker() {
        Intent intent = new Intent(this, ScheduleCategoryActivity.class);
        intent.putExtra("intent_selection_mode", 1000);
        // The current selection goes out as JSON so the picker can start from it. The value 1000
        // serves as both the selection-mode extra and the request code that onActivityResult
        // checks.
        intent.putExtra("intent_categories", GsonUtil.toJson(selectedCategories));
        startActivityForResult(intent, 1000);
    }

    private void clearFilter() {
        // Hides the filter row, empties the selection list in place, then searches again with the
        // keyword and the now-empty list.
        mFilterLayout.setVisibility(View.GONE);

        selectedCategories.clear();
        getPresenter().searchByCategories(keyword, selectedCategories);
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        // A true result leads only to requireSearchType, which does nothing. On false the
        // load-more indicator is stopped by hand and a toast says there is nothing more.
        if (getPresenter().loadNextPage()) {
            requireSearchType();
        } else {
            mRecyclerView.setLoadingMore(false);
            mRecyclerView.hideMoreProgress();
            Toast.makeText(this, R.string.no_more, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefresh() {
        // Unlike a text edit, this repeats the search with the stored keyword without clearing the
        // adapter first.
        search();
    }

    /**
     * This setter and the two below all cast the adapter, so they hold only while createAdapter
     * returns a SearchContactsAdapter.
     */
    public void setUsers(List<User> items) {
        ((SearchContactsAdapter) adapter).setUsers(items);
    }

    public void setOrganizations(List<OrganizationList> items) {
        ((SearchContactsAdapter) adapter).setOrganizations(items);
    }

    public void setDepartments(List<DepartmentItem> items) {
        ((SearchContactsAdapter) adapter).setDepartments(items);
    }
}
