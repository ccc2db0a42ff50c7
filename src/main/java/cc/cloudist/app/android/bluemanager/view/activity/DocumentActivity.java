/*
 * Shows one cloud-drive folder as a list and lets the user move between folders. The activity
 * keeps the current folder id and a history list of visited ids. Opening a folder, pressing back
 * and popHistory each update both, and the first two then hand the id to DocumentPresenter through
 * setFolder. The presenter answers through showDocuments, which titles the toolbar from the cached
 * DocumentListResult for the current folder and fills the adapter. Pull-to-refresh and the
 * load-more listener also go to the presenter, while tapping a file sends it to
 * DownloadManagerActivity.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.local.ObjectCache;
import cc.cloudist.app.android.bluemanager.data.model.DocumentListResult;
import cc.cloudist.app.android.bluemanager.presenter.DocumentPresenter;
import cc.cloudist.app.android.bluemanager.util.FileTypeResolver;
import cc.cloudist.app.android.bluemanager.view.adapter.DocumentAdapter;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * DOCUMENT ACTIVITY
 * 「网盘」文件夹列表界面
 * 使用 Adapter + RecyclerView 实现
 * 下拉刷新
 * 上拉继续读取更多数据
 */
@PresenterBinding(DocumentPresenter.class)
public class DocumentActivity extends BasePresenterActivity<DocumentPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, ItemClickListener,
        OnMoreListener {

    @Bind(R.id.recycler_document)
    SuperRecyclerView mRecyclerView;

    // 网盘的 Adapter
    DocumentAdapter mAdapter;

    // 当前 folder 的 ID
    int mFolderId;

    Toolbar mToolbar;

    /**
     * Stack of visited folder ids, oldest first, whose last entry is the folder on screen;
     * onCreate pushes the start folder, so it holds at least one id once creation is done.
     */
    List<Integer> mFolderHistory = new ArrayList<>();

    /*
        **********************************************************************
         *
         * Activity 回调和其他本地逻辑
        *
        **********************************************************************
         */

    /**
     * 返回上一级文件夹，没有上一级时退出网盘
     */
    @Override
    public void onBackPressed() {
        goBackFolder();
    }

    /**
     * Pops the current folder and reloads the one below it. Example: history [1, 5, 9] becomes [1,
     * 5], mFolderId becomes 5 and the presenter loads folder 5. With one entry or none, the
     * activity finishes instead, so the start folder is never popped.
     */
    final void goBackFolder() {
        if (mFolderHistory.size() > 1) {
            mFolderHistory.remove(mFolderHistory.size() - 1);
            mFolderId = mFolderHistory.get(mFolderHistory.size() - 1);

            getPresenter().setFolder(mFolderId);
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        ButterKnife.bind(this);

        // Without this extra, folder 1 is opened.
        mFolderId = getIntent().getIntExtra("intent_folder_id", 1);
        mToolbar = initToolbarWithTitle(getResources().getString(R.string.document));
        mToolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new DocumentRefreshClickListener(this));
        mToolbar.setOnMenuItemClickListener(this);

        mAdapter = new DocumentAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter.setOnItemClickListener(this);

        // Both list gestures route back to this activity: the more listener to onMoreAsked and
        // pull-down to onRefresh.
        mRecyclerView.setupMoreListener(this, 1);
        mRecyclerView.setRefreshListener(this);

        // 缓存中没有该文件夹时显示刷新状态
        if (!ObjectCache.getInstance().contains(mFolderId)) {
            initRefreshLayout(mRecyclerView.getSwipeToRefresh());
        }

        // 第一次进入加载数据
        mFolderHistory.add(mFolderId);
        getPresenter().setFolder(mFolderId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(this, DocumentSearchActivity.class);
        startActivity(intent);
        return true;
    }

    @Override
    public void onRefresh() {
        getPresenter().refresh();
    }

    /**
     * Undoes the last push onto the history; both size checks guard an empty list, so calling it
     * with no history does nothing rather than throwing.
     */
    public void popHistory() {
        if (mFolderHistory.size() != 0) {
            mFolderHistory.remove(mFolderHistory.size() - 1);
        }
        // The folder on screen is again the one before the failed load, as in the presenter.
        if (mFolderHistory.size() != 0) {
            mFolderId = mFolderHistory.get(mFolderHistory.size() - 1);
        }
    }

    @Override
    public void onMoreAsked(int visibleItemCount, int totalItemCount, int firstVisibleItemPosition) {
        // hasNext is read straight from the presenter. When it is false, the load-more spinner is
        // stopped here, because no request is made that could end it, and a short toast tells the
        // user there is nothing more.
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

    /**
     * 列表项点击回调
     * 如果是文件夹则进入该文件夹
     * 如果不是文件夹 就跳转到下载管理开始下载
     */
    @Override
    public void onItemClick(View v, Object object) {
        DocumentListResult.Child child = (DocumentListResult.Child) object;
        // Only the resolved type "type_folder" opens the folder in place; every other type,
        // including any extension the resolver does not map to a folder, goes to the download
        // manager.
        switch (FileTypeResolver.resolveType(child.getExtension())) {
            case "type_folder":

                // Clicking the folder already on screen leaves the history unchanged, and an id
                // already in the history is not appended again, so the history never holds
                // duplicates.
                if (mFolderId != child.getId()) {
                    mFolderId = child.getId();
                    if (!mFolderHistory.contains(mFolderId)) {
                        mFolderHistory.add(mFolderId);
                    }
                }
                // As in onCreate, the refresh spinner appears only when this folder is not cached
                // yet.
                if (!ObjectCache.getInstance().contains(mFolderId)) {
                    initRefreshLayout(mRecyclerView.getSwipeToRefresh());
                }
                getPresenter().setFolder(mFolderId);
                break;
            default:
                Intent intent = new Intent(this, DownloadManagerActivity.class);
                // The whole child is parcelled under the document key, which
                // DownloadManagerActivity.startDownloadFromIntent unwraps to build the download
                // URL and label.
                intent.putExtra("intent_file_download_from_document", Parcels.wrap(child));
                startActivity(intent);
                break;
        }
    }

    /**
     * Expects ObjectCache to already hold a DocumentListResult under mFolderId, because the
     * toolbar title is taken from that object's name rather than from childList.
     */
    public void showDocuments(List<DocumentListResult.Child> childList) {
        final TextView title = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        title.setText(((DocumentListResult) ObjectCache
                .getInstance()
                .get(mFolderId)).getName());
        mAdapter.setDocuments(childList);
    }
}
