/*
 * Search screen for announcements where each edit to the search text clears the list and asks the
 * presenter to search with the whole current text. Results arrive as a primary and a secondary
 * list: setPrimaryItems and setSecondaryItems each mark their list as arrived, and onLoadComplete
 * hands both to the adapter once both are in. Scrolling to the end and stopping asks the presenter
 * for the next page, and addItems appends that page. Pull-to-refresh repeats the search, and
 * tapping an item opens the detail screen with the Integer the adapter supplies.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult.AnnouncementItem;
import cc.cloudist.app.android.bluemanager.presenter.AnnouncementSearchPresenter;
import cc.cloudist.app.android.bluemanager.view.adapter.AnnouncementAdapter;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.CustomSearchEditTextView;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;
import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;

import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.List;

@PresenterBinding(AnnouncementSearchPresenter.class)
public class AnnouncementSearchActivity extends BasePresenterActivity<AnnouncementSearchPresenter>
        implements ItemClickListener {
    @Bind(R.id.edit_search)
    CustomSearchEditTextView mEditTextSearch;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.recycler_announcement_search)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.empty)
    TextView mEmpty;
    @Bind(R.id.btn_cancel)
    OATextView btnCancel;

    AnnouncementAdapter adapter;
    LayoutManager layoutManager;

    /**
     * Hold the lists last passed to setPrimaryItems and setSecondaryItems until onLoadComplete
     * gives both to the adapter; each call replaces its list rather than merging.
     */
    List<AnnouncementItem> primaryItems = new ArrayList<>();
    List<AnnouncementItem> secondaryItems = new ArrayList<>();

    String keyword;

    /**
     * True when the last adapter item was completely visible after the latest scroll; loadMore
     * checks it before the presenter's own hasMore flag.
     */
    boolean hasMore;

    /**
     * Both flags are cleared when a search starts and set when each list arrives. onLoadComplete
     * waits until both are true, then clears them, so a later next page only appends.
     */
    boolean listLoaded;
    boolean suggestionsLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_search);
        ButterKnife.bind(this);

        adapter = new AnnouncementAdapter();
        mRecyclerView.setAdapter(adapter);

        layoutManager = new LayoutManager(this);
        adapter.setListener(this);

        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with 20 items (positions 0 to 19) this becomes true only while position
                // 19 is fully on screen.
                hasMore = layoutManager.findLastCompletelyVisibleItemPosition() >= adapter.getItemCount() - 1;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Waiting for the idle state means one fling to the end triggers a single loadMore
                // instead of one per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadMore();
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first makes the new results replace the old ones rather than follow
                // them.
                resetAdapter();
                search();
            }
        });
        // The observer below only overrides onChanged, so the empty label updates only when the
        // adapter reports a full data change, not item-range changes.
        mEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });

        mEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                /*No op*/
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every character typed or deleted, so each keystroke empties the list and
                // starts a fresh search.
                resetAdapter();
                search();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    void resetAdapter() {
        adapter.clear();
    }

    /**
     * The swipe layout goes to the inherited initRefreshLayout before the request. The flags are
     * cleared before the presenter is called so that only lists from this search can complete the
     * pair.
     */
    void search() {
        initRefreshLayout(swipeRefreshLayout);
        listLoaded = false;
        suggestionsLoaded = false;
        getPresenter().search(mEditTextSearch.getText().toString());
    }

    /**
     * Two conditions apply: the user must be at the end of the list, and the presenter must report
     * another page. At the end with no further page a short toast is shown; away from the end
     * nothing happens.
     */
    void loadMore() {
        if (hasMore) {
            if (getPresenter().hasMore) {
                getPresenter().loadNextPage();
            } else {
                Toast.makeText(this, R.string.no_more, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onItemClick(View view, Object data) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        // The adapter must pass an Integer id as the click data, or this cast throws
        // ClassCastException.
        intent.putExtra("intent_announcement_id", ((Integer) data));
        startActivity(intent);
    }

    /**
     * Only records the list and its arrival; nothing is displayed until onLoadComplete sees both
     * flags set.
     */
    public void setPrimaryItems(List<AnnouncementItem> items) {
        primaryItems = items;
        listLoaded = true;
    }

    public void setSecondaryItems(List<AnnouncementItem> items) {
        secondaryItems = items;
        suggestionsLoaded = true;
    }

    /**
     * Later pages skip the two-flag wait and are appended straight to the adapter.
     */
    public void addItems(List<AnnouncementItem> items) {
        adapter.addAnnouncements(items);
    }

    // Both result lists must arrive before the adapter is filled
    @Override
    public void onLoadComplete() {
        // Example: if the secondary list arrives first, that onLoadComplete call does nothing. The
        // call after the primary list arrives fills the adapter, clears both flags and only then
        // runs the base onLoadComplete.
        if (listLoaded && suggestionsLoaded) {
            adapter.resetAnnouncements(primaryItems, secondaryItems);
            listLoaded = suggestionsLoaded = false;
            super.onLoadComplete();
        }
    }

    /**
     * Bound to the cancel button through the ViewBinder; closes the screen.
     */
    @OnClick(R.id.btn_cancel)
    public void onClick() {
        this.finish();
    }
}
