/*
 * Shows a paged, pull-to-refresh list of workflow items, narrowed by a type picked in a toolbar
 * spinner and a category picked on a separate filter screen. onCreate binds the views, wires the
 * recycler view, toolbar and spinner, and subscribes to refresh and follow-change events on the
 * app event bus; the presenter does the loading. The category choice goes out with request code
 * 1000 and comes back in onActivityResult, which starts a new search with the current type.
 * onResume then redraws the filter label from categoryId and categoryName.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.FollowChangedEvent;
import cc.cloudist.app.android.bluemanager.bus.events.RefreshEvent;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowListResult;
import cc.cloudist.app.android.bluemanager.presenter.WorkflowListPresenter;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.WorkflowAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

@PresenterBinding(WorkflowListPresenter.class)
public class WorkflowActivity extends BasePresenterActivity<WorkflowListPresenter>
        implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener, com.malinskiy.superrecyclerview.OnMoreListener, ItemClickListener,
        android.support.v7.widget.Toolbar.OnMenuItemClickListener {

    static final String TAG = LogUtil.tagOf(WorkflowActivity.class);
    @Bind(R.id.layout_filter) LinearLayout mFilterLayout;
    @Bind(R.id.recycler_workflow) SuperRecyclerView mRecyclerView;
    @Bind(R.id.toolbar_workflow) Toolbar mToolbar;
    @Bind(R.id.spinner_workflow) Spinner mSpinner;
    @Bind(R.id.text_no_filter) TextView mTextNoFilter;
    @Bind(R.id.text_has_filter) TextView mTextHasFilter;

    WorkflowAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * -1 means no category filter; onResume, onActivityResult and the filter screen all treat -1
     * that way.
     */
    int categoryId = -1;
    String categoryName = "所有分类";
    /**
     * Both subscriptions are kept so onDestroy can end them.
     */
    rx.Subscription listSubscription;
    rx.Subscription countSubscription;

    String[] workflowTypes;
    int typeIndex;

    /**
     * Labels come from the workflow_type array, and the same position feeds typeForIndex, so the
     * array order must match that switch.
     */
    private void setupSpinner() {
        workflowTypes = getResources().getStringArray(R.array.workflow_type);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,
                R.layout.custom_spiner_text_item, workflowTypes);
        spinnerAdapter
                .setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        mSpinner.setAdapter(spinnerAdapter);
        mSpinner.setOnItemSelectedListener(new WorkflowSpinnerListener(this));
        mSpinner.setSelection(typeIndex);
    }

    /**
     * Maps a spinner position to the type key passed to the presenter's search and to the search
     * screen; for example, position 3 gives "followed", and any position outside 0 to 5 gives
     * null.
     */
    String typeForIndex(int position) {

        String type = null;
        switch (position) {
            case 0:
                type = "todo";
                break;
            case 1:
                type = "started";
                break;
            case 2:
                type = "participated";
                break;
            case 3:
                type = "followed";
                break;
            case 4:
                type = "forwarded";
                break;
            case 5:
                type = "all";
                break;

        }
        return type;
    }

    /**
     * Each bus stream gets its own success and error action objects, built with this activity.
     */
    private void subscribeWorkflows() {
        listSubscription = EventBus.getInstance().toObservable(RefreshEvent.class)
                .subscribe(new WorkflowRefreshAction(this), new WorkflowErrorAction(this));
        countSubscription = EventBus.getInstance().toObservable(FollowChangedEvent.class)
                .subscribe(new WorkflowFollowAction(this), new WorkflowLoadErrorAction(this));
    }

    @Override
    public void onMoreAsked(int currentPage, int allItemsCount, int fixLastVisibleItem) {
        boolean hasNext = getPresenter().hasNext;
        if (hasNext) {
            getPresenter().loadNextPage();
        } else {
            mRecyclerView.setLoadingMore(false);
            mRecyclerView.hideMoreProgress();
            Toast.makeText(this, R.string.no_more, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(View view, Object item) {

        WorkflowListResult.Result result = (WorkflowListResult.Result) item;
        // The form id is the last path segment of the content URL; for example, ".../form/42"
        // yields 42.
        String[] parts = result.getContent().getUrl().split("/");
        Intent goIntent = new Intent(this, WorkflowFormActivity.class);
        if (result.getWorkflow().getCategory() == null || !result.getWorkflow().getCategory().getModule().equals("form")) {
            Toast.makeText(this, R.string.toast_workflow_invalid_workflow_item, Toast.LENGTH_SHORT).show();
        } else {
            goIntent.putExtra("intent_mode", 2001);
            // Integer.valueOf throws NumberFormatException if that last segment is not numeric.
            goIntent.putExtra("intent_workflow_form_id", Integer.valueOf(parts[parts.length - 1]));
            startActivity(goIntent);
        }
    }

    @OnClick(R.id.layout_filter)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_filter:
                Intent chooseIntent = new Intent(this, WorkflowFilterActivity.class);
                chooseIntent.putExtra("intent_category_id", categoryId);
                chooseIntent.putExtra("intent_category_name", categoryName);
                startActivityForResult(chooseIntent, 1000);
                break;
        }
    }


    /**
     * Replaces the adapter's list, where appendResults below adds to it.
     */
    public void showResults(WorkflowListResult results) {
        adapter.setWorkflows(results.getResults());
    }

    public void appendResults(WorkflowListResult results) {
        adapter.addWorkflows(results.getResults());
    }

    @Override
    public void onRefresh() {
        getPresenter().refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000
                && resultCode == RESULT_OK) {
            initRefreshLayout(mRecyclerView.getSwipeToRefresh());
            // A missing extra falls back to -1, which means no category filter.
            categoryId = data.getIntExtra("intent_category_id", -1);
            categoryName = data.getStringExtra("intent_category_name");
            // Searches with the current spinner type and the newly chosen category.
            getPresenter().search(typeForIndex(typeIndex), categoryId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow);
        // Must come before any use of the bound fields below.
        ButterKnife.bind(this);
        // toolbar
        setSupportActionBar(mToolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        mToolbar.setOnMenuItemClickListener(this);
        View mCloseText = mToolbar
                .findViewById(R.id.btn_nav_back);
        mCloseText.setOnClickListener(new WorkflowCloseListener(this));

        // recyclerview
        adapter = new WorkflowAdapter(this);
        mRecyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter.setListener(this);
        // onMoreAsked fires as the end of the list is approached, with a threshold of 1.
        mRecyclerView.setupMoreListener(this, 1);
        mRecyclerView.setRefreshListener(this);
        initRefreshLayout(mRecyclerView.getSwipeToRefresh());

        // spinner

        setupSpinner();
        // Subscribes last, once the views and adapter exist.
        subscribeWorkflows();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.workflow, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.toolbar_search:
                Intent goIntent = new Intent(this, WorkflowSearchActivity.class);
                goIntent.putExtra("intent_type", typeForIndex(typeIndex));
                goIntent.putExtra("intent_category_name", categoryName);
                goIntent.putExtra("intent_category_id", categoryId);
                startActivity(goIntent);
                break;
            case R.id.toolbar_create:
                startActivity(new Intent(this, SelectSingleWorkflowTemplateActivity.class));
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both subscriptions are ended only while the list subscription is still active.
        if (!listSubscription.isUnsubscribed()) {
            listSubscription.unsubscribe();
            countSubscription.unsubscribe();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (categoryId == -1) {
            mTextHasFilter.setVisibility(View.GONE);
            mTextNoFilter.setVisibility(View.VISIBLE);
        } else {
            mTextNoFilter.setVisibility(View.GONE);
            mTextHasFilter.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            if (categoryId != -1) {
                builder.append("范围: ").append(categoryName).append(";");
            }
            mTextHasFilter.setText(builder.toString());
        }
    }
}
