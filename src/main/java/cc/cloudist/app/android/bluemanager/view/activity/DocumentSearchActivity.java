/*
 * Searches the cloud drive by keyword and lists the matching entries. Searching and paging are
 * done by DocumentSearchPresenter: pull-down refresh and refreshSearch both call search with the
 * current mKeyword, and onMoreAsked calls loadMore while the presenter reports hasNext. Results
 * come back through showResults, which replaces the list, or addResults, which appends to it. A
 * text watcher on the search box and a scroll listener on the list are attached in onCreate.
 * Tapping a result opens DocumentActivity on that result's id.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.DocumentSearchResult;
import cc.cloudist.app.android.bluemanager.presenter.DocumentSearchPresenter;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.search.SearchDocumentAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.CustomSearchEditTextView;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.List;

/**
 * 网盘文件搜索界面
 * 下拉刷新，点击处理，读取更多
 */
@PresenterBinding(DocumentSearchPresenter.class)
public class DocumentSearchActivity extends BasePresenterActivity<DocumentSearchPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener, OnMoreListener {

    @Bind(R.id.edit_search)
    CustomSearchEditTextView mEditTextSearch;

    /**
     * Closes the search screen when the cancel button is tapped.
     */
    @OnClick(R.id.btn_cancel)
    public void onClick() {
        finish();
    }

    @Bind(R.id.recycler_search)
    SuperRecyclerView mRecyclerView;

    @Bind(R.id.btn_cancel)
    OATextView btnCancel;

    @Bind(R.id.layout_filter)
    LinearLayout layoutFilter;

    SearchDocumentAdapter mAdapter;
    /**
     * Keyword sent to the presenter by onRefresh; nothing in this class assigns it, so it stays
     * null until it is set from outside the class.
     */
    String mKeyword;
    /*
    **********************************************************************
     *
     * 搜索控制
    *
    **********************************************************************
     */

    final void refreshSearch() {
        initRefreshLayout(mRecyclerView.getSwipeToRefresh());
        onRefresh();
    }

    /**
     * Empties the list through the adapter only; the presenter and mKeyword are left as they are.
     */
    final void clearResults() {
        mAdapter.clearResults();
    }

    /*
    **********************************************************************
     *
     * Activity 回调
    *
    **********************************************************************
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_normal);

        mAdapter = new SearchDocumentAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter.setListener(this);

        mRecyclerView.setupMoreListener(this, 1);
        mRecyclerView.setRefreshListener(this);

        // The filter row is hidden for the whole life of this screen; nothing in this class shows
        // it again.
        layoutFilter.setVisibility(View.GONE);
        mRecyclerView.setOnScrollListener(new DocumentSearchScrollListener(this));
        mEditTextSearch.addTextChangedListener(new DocumentSearchTextWatcher(this));
    }

    @Override
    public void onMoreAsked(int visibleItemCount, int totalItemCount, int firstVisibleItemPosition) {
        // Loads another page only while the presenter's hasNext is set; otherwise the spinner is
        // stopped here and a toast says there is nothing more.
        if (getPresenter().hasNext) {
            getPresenter().loadMore();
        } else {
            mRecyclerView.setLoadingMore(false);
            mRecyclerView.hideMoreProgress();
            Toast.makeText(this, R.string.no_more, Toast.LENGTH_SHORT).show();
        }
    }

    /*
    **********************************************************************
     *
     * 列表点击回调
    *
    **********************************************************************
     */
    @Override
    public void onItemClick(View v, Object object) {
        // Every result is opened as a folder: its id becomes the folder id extra that
        // DocumentActivity.onCreate reads, so the new screen starts with a history holding just
        // that id.
        DocumentSearchResult.Result child = (DocumentSearchResult.Result) object;
        Intent intent = new Intent(this, DocumentActivity.class);
        intent.putExtra("intent_folder_id", child.getId());
        startActivity(intent);
    }

    /*
    **********************************************************************
     *
     * 触发 Presenter 中的方法
    *
    **********************************************************************
     */
    @Override
    public void onRefresh() {
        // Always searches again from the keyword, whether triggered by a pull-down or by
        // refreshSearch.
        getPresenter().search(mKeyword);
    }

    /*
    **********************************************************************
     *
     * 将数据读回显示
     *
    **********************************************************************
     */

    public void showResults(List<DocumentSearchResult.Result> results) {
        // Replaces all shown results with the given list.
        mAdapter.setResults(results);
    }

    /**
     * Appends to the shown results, keeping the ones already listed.
     */
    public void addResults(List<DocumentSearchResult.Result> results) {
        mAdapter.appendResults(results);
    }
}
