/*
 * Lists delegations with pull-to-refresh, paging and a create action. onCreate wires the list and
 * its listeners, subscribes to the app's event bus, and asks the presenter for the first page.
 * setItems replaces the shown delegations and appendItems adds a further page after them. BusEvent
 * values go to DelegationRefreshAction and errors to DelegationErrorAction, both holding this
 * activity, until onDestroy ends the subscription. Tapping an item opens its detail screen, and
 * the toolbar menu item opens the create screen.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.BusEvent;
import cc.cloudist.app.android.bluemanager.data.model.DelegationResult.Result;
import cc.cloudist.app.android.bluemanager.presenter.DelegationPresenter;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.adapter.DelegationAdapter;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;
import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.List;

import rx.Subscription;

@PresenterBinding(DelegationPresenter.class)
public class DelegationActivity extends BasePresenterActivity<DelegationPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener, OnMoreListener {
    static final String screenName = LogUtil.tagOf(DelegationActivity.class);

    @Bind(R.id.recycler_delegation)
    SuperRecyclerView mRecyclerView;

    DelegationAdapter adapter;

    /**
     * Created by subscribeEvents during onCreate and ended in onDestroy; every BusEvent posted on
     * the bus reaches the refresh action while it is active.
     */
    Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delegation);
        ButterKnife.bind(this);

        // The back button is looked up inside the view returned by initToolbarWithTitle; tapping
        // it closes the screen.
        initToolbarWithTitle(getString(R.string.delegation)).findViewById(R.id.btn_nav_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DelegationActivity.this.finish();
                    }
                });

        adapter = new DelegationAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        adapter.setOnItemClickListener(this);
        // SuperRecyclerView calls onMoreAsked as the list nears its end (threshold 1 item) and
        // onRefresh on a swipe down.
        mRecyclerView.setupMoreListener(this, 1);
        mRecyclerView.setRefreshListener(this);
        initRefreshLayout(mRecyclerView.getSwipeToRefresh());

        // Subscribing before the first refresh means bus events posted while the first page loads
        // already reach the actions.
        subscribeEvents();

        getPresenter().refresh();
    }

    final void openCreate() {
        startActivity(new Intent(this, DelegationCreateActivity.class));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single, menu);
        // The single item of menu_single gets its title and icon set here in code, and its click
        // opens the create screen.
        menu.findItem(R.id.toolbar_single).setTitle("\u65b0\u5efa").setIcon(R.mipmap.navi_button_create)
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        openCreate();
                        // Returning false does not consume the click, so normal menu handling
                        // still runs; onOptionsItemSelected is not overridden here.
                        return false;
                    }
                });
        return true;
    }

    private void subscribeEvents() {
        subscription = EventBus.getInstance().toObservable(BusEvent.class)
                .subscribe(new DelegationRefreshAction(this), new DelegationErrorAction(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ending the subscription stops the actions, which hold this activity, from receiving
        // events after it is destroyed.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onItemClick(View view, Object data) {
        Intent intent = new Intent(this, DelegationDetailActivity.class);
        // The detail screen receives type 1001 alongside the id; the adapter must pass an Integer
        // as data or the cast throws.
        intent.putExtra("intent_delegation_type", 1001);
        intent.putExtra("intent_delegation_id", ((Integer) data));
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        getPresenter().refresh();
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        // With no next page reported by the presenter, the load-more progress is stopped and a
        // toast is shown instead of a request.
        if (getPresenter().hasNext) {
            getPresenter().loadMore();
        } else {
            mRecyclerView.setLoadingMore(false);
            mRecyclerView.hideMoreProgress();
            Toast.makeText(this, R.string.no_more, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces all shown delegations; appendItems below adds a page after the existing ones
     * instead.
     */
    public void setItems(List<Result> items) {
        adapter.setDelegations(items);
    }

    public void appendItems(List<Result> items) {
        adapter.addDelegations(items);
    }
}
