/*
 * Searches workflows by keyword within a scope type and optional category taken from the starting
 * intent, showing results in a pull-to-refresh list that pages on demand. onCreate binds views,
 * wires the adapter, refresh, paging, scroll and text listeners, and writes a filter summary. The
 * presenter runs the search and feeds pages back through showResults and appendResults. Clearing
 * the filter widens the scope to all types and drops the category, and tapping a form workflow
 * opens its form by the id at the end of its URL.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowListResult;
import cc.cloudist.app.android.bluemanager.presenter.WorkflowSearchPresenter;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.WorkflowAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.CustomSearchEditTextView;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

@PresenterBinding(WorkflowSearchPresenter.class)
public class WorkflowSearchActivity extends BasePresenterActivity<WorkflowSearchPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener, OnMoreListener {
    @Bind(R.id.edit_search)
    CustomSearchEditTextView mEditTextSearch;
    @Bind(R.id.btn_cancel)
    OATextView btnCancel;
    @Bind(R.id.recycler_search)
    SuperRecyclerView mRecyclerView;
    @Bind(R.id.text_filter)
    OATextView textFilter;
    @Bind(R.id.btn_clear_filter)
    ImageView btnClearFilter;
    @Bind(R.id.layout_filter)
    LinearLayout mFilterLayout;
    @Bind(R.id.divider)
    View mDivider;

    /**
     * Only read in this class; search sends whatever it currently holds.
     */
    String keyword;
    /**
     * -1 means no category filter, both as the intent default and after resetFilter.
     */
    int categoryId;
    String categoryName;
    String searchType;

    WorkflowAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_workflow);
        ButterKnife.bind(this);

        searchType = getIntent().getStringExtra("intent_type");
        categoryId = getIntent().getIntExtra("intent_category_id", -1);
        categoryName = getIntent().getStringExtra("intent_category_name");

        adapter = new WorkflowAdapter(this);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshListener(this);
        // Paging calls onMoreAsked near the end of the list, with a threshold of 1.
        mRecyclerView.setupMoreListener(this, 1);
        adapter.setListener(this);

        mRecyclerView.setOnScrollListener(new WorkflowSearchScrollListener(this));

        mEditTextSearch.addTextChangedListener(new WorkflowSearchTextWatcher(this));

        StringBuilder builder = new StringBuilder();
        builder.append("范围").append(":").append(getTypeLabel(searchType)).append("; ");
        if (categoryId != -1) {
            builder.append("类型").append(":").append(categoryName).append(";");
        }
        textFilter.setText(builder.toString());
    }

    @OnClick({R.id.btn_clear_filter, R.id.btn_cancel})
    public void onClick(View v) {
        // Ids other than the two buttons fall through with no action.
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_clear_filter:
                resetFilter();
        }
    }

    /**
     * Maps a type key to its label by position in R.array.workflow_type; an unknown key yields
     * null, and a null key makes the switch throw NullPointerException.
     */
    private String getTypeLabel(String type) {
        String result = null;
        String[] types = getResources().getStringArray(R.array.workflow_type);
        switch (type) {
            case "todo":
                result = types[0];
                break;
            case "started":
                result = types[1];
                break;
            case "participated":
                result = types[2];
                break;
            case "followed":
                result = types[3];
                break;
            case "forwarded":
                result = types[4];
                break;
            case "all":
                result = types[5];
                break;
        }
        return result;
    }

    /**
     * Every search, from pull-to-refresh or a filter reset, goes through here with the current
     * type, keyword and category.
     */
    final void search() {
        initRefreshLayout(mRecyclerView.getSwipeToRefresh());
        getPresenter().search(searchType, keyword, categoryId);
    }

    /**
     * Empties the adapter without searching again.
     */
    final void refresh() {
        adapter.clearWorkflows();
    }

    void resetFilter() {
        // Filter bar and divider are hidden rather than rewritten, so the old summary text stays
        // but is unseen.
        mFilterLayout.setVisibility(View.GONE);
        mDivider.setVisibility(View.GONE);
        categoryId = -1;
        searchType = "all";
        // With an empty search box the current results are left as they are.
        if (!mEditTextSearch.getText().toString().equals("")) {
            search();
        }
    }

    @Override
    public void onRefresh() {
        search();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The presenter's hasNext decides whether another page exists.
        if (getPresenter().hasNext) {
            getPresenter().loadNextPage();
        } else {
            // Without more pages, the loading state and spinner are ended and a no-more toast is
            // shown.
            mRecyclerView.setLoadingMore(false);
            mRecyclerView.hideMoreProgress();
            Toast.makeText(this, R.string.no_more, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(View v, Object data) {
        WorkflowListResult.Result workflow = (WorkflowListResult.Result) data;
        // The URL is split before the category check, so every item needs content with a URL.
        // split drops trailing empty parts, so a URL ending in /42/ still yields 42, and a
        // non-number throws NumberFormatException.
        String[] paths = workflow.getContent().getUrl().split("/");
        Intent intent = new Intent(this, WorkflowFormActivity.class);
        // Only items whose category module is form open a form; a null category or other module
        // falls through to the invalid-item toast.
        if (workflow.getWorkflow().getCategory() != null) {
            if (workflow.getWorkflow().getCategory().getModule().equals("form")) {
                intent.putExtra("intent_mode", 2001);
                intent.putExtra("intent_workflow_form_id", Integer.valueOf(paths[paths.length - 1]));
                startActivity(intent);
                return;
            }
        }
        Toast.makeText(this, R.string.toast_workflow_invalid_workflow_item, Toast.LENGTH_SHORT).show();
    }


    /**
     * Replaces the adapter's rows with this result page.
     */
    public void showResults(WorkflowListResult result) {
        adapter.setWorkflows(result.getResults());
    }

    /**
     * Adds this page after the rows already shown.
     */
    public void appendResults(WorkflowListResult result) {
        adapter.addWorkflows(result.getResults());
    }
}
