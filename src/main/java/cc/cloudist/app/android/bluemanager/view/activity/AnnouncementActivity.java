/*
 * Shows announcements in a swipe-to-refresh RecyclerView with an empty-state label, and opens the
 * detail screen for a clicked item. onCreate wires the adapter, divider, scroll, refresh and
 * search listeners, then calls loadFirstPage, which starts the spinner, clears both loaded flags
 * and resets the presenter. The two setters store a list and raise its flag. onLoadComplete acts
 * only once both flags are up: it replaces the adapter's contents and hides the spinner. Later
 * pages go through loadMore and updateAdapter, which appends rather than replaces.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;
import cc.cloudist.app.android.bluemanager.presenter.AnnouncementPresenter;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.adapter.AnnouncementAdapter;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;
import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;

import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.List;

@PresenterBinding(value = AnnouncementPresenter.class)
public class AnnouncementActivity extends BasePresenterActivity<AnnouncementPresenter> implements ItemClickListener {
    private static final String TAG = LogUtil.tagOf(AnnouncementActivity.class);
    AnnouncementAdapter adapter;
    /**
     * Set by the two setters and cleared by loadFirstPage. onLoadComplete waits until both are
     * true, then clears them, so a later next page only appends.
     */
    boolean announcementsLoaded;
    LayoutManager layoutManager;
    /**
     * Counterpart flag for the pending list, with the same life cycle as announcementsLoaded.
     */
    boolean pendingLoaded;
    /**
     * Both lists start empty and are replaced wholesale by the setters, never appended to.
     */
    List<AnnouncementResult.AnnouncementItem> announcements = new ArrayList<>();
    List<AnnouncementResult.AnnouncementItem> pendingItems = new ArrayList<>();
    /**
     * Gate checked by loadMore before it consults the presenter; it is false until something
     * outside this class sets it.
     */
    boolean hasMore;
    @Bind(R.id.recycler_announcement)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.empty)
    TextView mEmpty;

    @Override
    public void onItemClick(View view, Object object) {
        // The object passed to the click must be an Integer announcement id or the cast throws.
        // The detail screen reads it under this same extra key.
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("intent_announcement_id", (Integer) object);
        startActivity(intent);
    }

    public void setAnnouncements(List<AnnouncementResult.AnnouncementItem> announcements) {
        this.announcements = announcements;
        announcementsLoaded = true;
    }

    public void setPendingItems(List<AnnouncementResult.AnnouncementItem> pendingItems) {
        this.pendingItems = pendingItems;
        pendingLoaded = true;
    }
    /**
     * Appends to what the adapter already shows, unlike the full reset in onLoadComplete.
     */
    public void updateAdapter(List<AnnouncementResult.AnnouncementItem> announcements) {
        adapter.addAnnouncements(announcements);
    }

    protected void loadFirstPage() {
        // Besides storing the layout, this posts the spinner on, so a reload shows progress until
        // onLoadComplete hides it.
        initRefreshLayout(swipeRefreshLayout);
        announcementsLoaded = false;
        pendingLoaded = false;
        getPresenter().reset();
    }

    /**
     * Two gates: this activity's hasMore, then the presenter's own hasMore. For example, true then
     * false shows the no-more toast, while false at the first gate does nothing at all.
     */
    protected void loadMore() {
        if (hasMore) {
            if(getPresenter().hasMore) {
                getPresenter().loadNextPage();
            }else {
                Toast.makeText(this, R.string.no_more, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoadComplete() {
        // Example: if setAnnouncements has run but setPendingItems has not, this call does nothing
        // and the spinner stays on. The next call after the pending list arrives performs the
        // reset.
        if (announcementsLoaded && pendingLoaded) {
            adapter.resetAnnouncements(this.announcements, this.pendingItems);
            announcementsLoaded = pendingLoaded = false;
            super.onLoadComplete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement);
        Toolbar toolbar = initToolbarWithTitle("公告");
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new AnnouncementFinishClickListener(this));

        adapter = new AnnouncementAdapter();
        mRecyclerView.setAdapter(adapter);
        layoutManager = new LayoutManager(this);
        adapter.setListener(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.addOnScrollListener(new AnnouncementScrollListener(this));
        swipeRefreshLayout.setOnRefreshListener(new AnnouncementRefreshListener(this));
        // Sets the label from the current count once, which is zero for a fresh adapter. The
        // observer registered next is what reacts to later data changes.
        mEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        adapter.registerAdapterDataObserver(new EmptyViewUpdater(this));
        // Runs last so the refresh layout, adapter and listeners all exist before any result can
        // arrive.
        loadFirstPage();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        menu.findItem(R.id.toolbar_search).setOnMenuItemClickListener(new AnnouncementSearchMenuListener(this));

        return true;
    }
}
