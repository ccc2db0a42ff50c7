/*
 * Search screen for mail within a chosen folder. onCreate reads the folder list and the selected
 * position from the launching intent and shows that folder as the search scope. It also sets up
 * the list with its adapter, pull-to-refresh, load-more and text-change listeners. Each request
 * first starts the refresh indicator, then goes to the presenter with folderId and keyword; the
 * presenter answers through showResults or showMoreResults. Clearing the scope sets folderId to
 * null, while folderPosition keeps deciding how rows are drawn and which screen a tapped item
 * opens.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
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
import cc.cloudist.app.android.bluemanager.data.model.MailFolderResult;
import cc.cloudist.app.android.bluemanager.data.model.MailListResult;
import cc.cloudist.app.android.bluemanager.presenter.MailSearchPresenter;
import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.MailAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.CustomSearchEditTextView;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

@PresenterBinding(MailSearchPresenter.class)
public class MailSearchActivity extends BasePresenterActivity<MailSearchPresenter>
        implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener, ItemClickListener, com.malinskiy.superrecyclerview.OnMoreListener {

    @Bind(R.id.recycler_search) SuperRecyclerView mRecyclerView;
    @Bind(R.id.edit_search) CustomSearchEditTextView mEditTextSearch;
    @Bind(R.id.text_filter) OATextView textFilter;
    @Bind(R.id.btn_filter_clear) ImageView btnFilterClear;
    @Bind(R.id.btn_cancel) OATextView btnCancel;
    @Bind(R.id.layout_filter) LinearLayout layoutFilter;

    MailAdapter adapter;
    /**
     * Index into folders chosen on the previous screen; set once in onCreate and never changed
     * here.
     */
    int folderPosition;
    /**
     * Null once the scope filter has been cleared; otherwise the id of folders[folderPosition].
     */
    Integer folderId;
    /**
     * Passed unchanged to the presenter by searchMails; this class never assigns it.
     */
    String keyword;
    List<MailFolderResult.Result> folders = new ArrayList<>();

    /**
     * Shows the selected folder as the search scope.
     */
    private void updateFilterText() {
        // Reads folders at folderPosition, so it must run after onCreate has filled both fields.
        textFilter.setText("范围： " + folders.get(folderPosition).toString());
    }

    final void searchMails() {
        // The refresh indicator is started before every presenter request: here, in loadMoreMails
        // and in onRefresh.
        initRefreshLayout(mRecyclerView.getSwipeToRefresh());
        getPresenter().search(folderId, keyword);
    }

    private void loadMoreMails() {
        initRefreshLayout(mRecyclerView.getSwipeToRefresh());
        getPresenter().loadNextPage();
    }

    final void refreshAdapter() {
        adapter.clearMails();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_normal);
        ButterKnife.bind(this);

        // Both extras must be present: the position defaults to -1 when absent and is used
        // directly as a list index on the next lines.
        folders = (List) org.parceler.Parcels.unwrap(getIntent().getParcelableExtra("intent_mail_folder"));
        folderPosition = getIntent().getIntExtra("intent_folder_position", -1);
        folderId = folders.get(folderPosition).getId();

        adapter = new MailAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setRefreshListener(this);
        // onMoreAsked is called with a threshold of 1 item as the list nears its end.
        mRecyclerView.setupMoreListener(this, 1);

        adapter.setOnItemClickListener(this);
        updateFilterText();
        mRecyclerView.setOnScrollListener(new MailSearchScrollListener(this));
        // Both listeners receive this activity, presumably to reach its package-visible fields and
        // searchMails.
        mEditTextSearch.addTextChangedListener(new SearchTextWatcher2(this));
    }

    @OnClick({R.id.btn_filter_clear, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_filter_clear:
                layoutFilter.setVisibility(View.GONE);
                folderId = null;
                // With an empty search box the scope is only hidden and cleared; the next search
                // runs without a folder id and no request is made now.
                if (!mEditTextSearch.getText().toString().equals("")) {
                    searchMails();
                }
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        initRefreshLayout(mRecyclerView.getSwipeToRefresh());
        getPresenter().reload();
    }

    @Override
    public void onItemClick(View view, Object item) {
        KeyboardUtils.hideKeyboard(this, mEditTextSearch);

        // When folderPosition is 2, the item is opened as a draft in MailNewActivity. Any other
        // position opens MailDetailActivity with the folder position. In both cases the item is
        // cast to an int id.
        if (folderPosition == 2) {
            Intent intent = new Intent(this, MailNewActivity.class);
            intent.putExtra("intent_start_mode", "mode_edit_draft");
            intent.putExtra("intent_draft_id", (int) item);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MailDetailActivity.class);
            intent.putExtra("intent_mail_id", (int) item);
            intent.putExtra("intent_mailbox_name", folderPosition);
            startActivity(intent);
        }
    }

    /**
     * When the search results are ready, refresh the recycler view.
     * @param result	search result.
     */
    public void showResults(MailListResult result) {
        // Replaces the adapter's list; folderPosition is passed along so rows can be drawn per
        // folder.
        adapter.setMails(result.getResults(), folderPosition);
    }

    public void showMoreResults(MailListResult result) {
        // Appends a further page to the rows already shown.
        adapter.addMails(result.getResults());
    }

    /**
     * Loads the next page if the presenter has more results, otherwise stops the loading indicator.
     */
    @Override
    public void onMoreAsked(int itemsBeforeMore, int maxLastVisiblePosition, int maxLastVisiblePosition1) {
        // The presenter's hasMore flag decides the branch. When it is false, the load-more spinner
        // is stopped and a toast reports that nothing remains.
        if (getPresenter().hasMore) {
            loadMoreMails();
        } else {
            mRecyclerView.setLoadingMore(false);
            mRecyclerView.hideMoreProgress();
            Toast.makeText(MailSearchActivity.this, R.string.no_more, Toast.LENGTH_SHORT).show();
        }
    }
}
