/*
 * Searches schedule events by keyword, optionally narrowed to the categories passed in the intent.
 * A refresh, whether pulled or started by search, hands the current keyword and categories to the
 * presenter's search. onMoreAsked pages further only while the presenter's hasMore is true.
 * Results come back through setResults, which replaces the list, and appendResults, which adds to
 * it. Tapping a result opens ScheduleDetailActivity under the same id key that activity reads.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventResult;
import cc.cloudist.app.android.bluemanager.presenter.ScheduleSearchPresenter;
import cc.cloudist.app.android.bluemanager.util.StringUtil;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.search.ScheduleSearchAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.CustomSearchEditTextView;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.parceler.Parcels;

import java.util.List;

@PresenterBinding(ScheduleSearchPresenter.class)
public class ScheduleSearchActivity extends BasePresenterActivity<ScheduleSearchPresenter> implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener, OnMoreListener {

    @Bind(R.id.recycler_search_schedule)
    SuperRecyclerView mRecyclerView;
    @Bind(R.id.edit_search)
    CustomSearchEditTextView editSearch;
    @Bind(R.id.btn_cancel)
    OATextView btnCancel;
    @Bind(R.id.text_filter)
    OATextView textFilter;
    @Bind(R.id.btn_filter_clear)
    ImageView btnFilterClear;
    @Bind(R.id.layout_filter)
    LinearLayout layoutFilter;

    /**
     * The search term sent, together with the categories, on every refresh.
     */
    String keyword;
    /**
     * Null or empty means no category filter; updateFilterText shows "全部分类" ("all categories") in
     * that case.
     */
    List<ScheduleCategoryResult> categories;
    ScheduleSearchAdapter adapter;

    private void updateFilterText() {
        if (categories == null || categories.size() == 0) {
            textFilter.setText("全部分类");
        } else {
            // For a non-empty list, the label is "范围：" ("range:") followed by the list's text
            // after trimQuotes.
            textFilter.setText(String.format("范围：%s", StringUtil.trimQuotes(categories.toString())));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_search);
        ButterKnife.bind(this);
        // Read from the "intent_categories" extra; updateFilterText copes with a null or empty
        // list.
        categories = Parcels.unwrap(getIntent().getParcelableExtra("intent_categories"));
        updateFilterText();

        adapter = new ScheduleSearchAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshListener(this);
        // Routes paging requests to onMoreAsked, with a threshold argument of 1.
        mRecyclerView.setupMoreListener(this, 1);
        adapter.setListener(this);
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The soft keyboard is hidden as soon as the user starts dragging the list, so it
                // does not cover the results.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hide the soft keyboard once the list is dragged
                    imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
                }
            }
        });

        editSearch.addTextChangedListener(new ScheduleSearchTextWatcher(this));
    }

    @Override
    public void onRefresh() {
        // The base class prepares the swipe layout on each refresh, and then the search runs with
        // the current keyword and categories.
        initRefreshLayout(mRecyclerView.getSwipeToRefresh());
        getPresenter().search(keyword, categories);
    }

    final void refreshAdapter() {
        adapter.clearResults();
    }

    /**
     * Sends a programmatic search through the same path as a pull-to-refresh.
     */
    final void search() {
        onRefresh();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // hasMore is read as a field of the presenter. When it is false, the loading and progress
        // indicators are turned off and a "no more" toast is shown instead of a request.
        if (((ScheduleSearchPresenter) getPresenter()).hasMore) {
            getPresenter().loadNextPage();
        } else {
            mRecyclerView.setLoadingMore(false);
            mRecyclerView.hideMoreProgress();
            Toast.makeText(this, R.string.no_more, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.btn_filter_clear, R.id.btn_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            // Hides the filter row and drops the categories, so the next search covers every
            // category. It searches again only when the search box is not empty.
            case R.id.btn_filter_clear:
                layoutFilter.setVisibility(View.GONE);
                categories = null;
                if (!editSearch.getText().toString().equals("")) {
                    search();
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, Object data) {
        ScheduleEventResult item = (ScheduleEventResult) data;
        Intent intent = new Intent(this, ScheduleDetailActivity.class);
        // Uses "intent_schedule_id", the key ScheduleDetailActivity reads its event id from.
        intent.putExtra("intent_schedule_id", item.getId());
        startActivity(intent);
    }

    /**
     * Replaces the adapter's results, for example with the first page of a new search.
     */
    public void setResults(List<ScheduleEventResult> results) {
        adapter.setResults(results);
    }

    /**
     * Adds a further page to the results already shown.
     */
    public void appendResults(List<ScheduleEventResult> results) {
        adapter.addResults(results);
    }

}
