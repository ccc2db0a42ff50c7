/*
 * Lists organizations. onCreate sets up the toolbar, the list and its adapter, starts the refresh
 * indicator and asks the presenter to reload. The presenter delivers the list through
 * showOrganizations. Tapping a row opens OrganizationUserActivity for that organization, and the
 * toolbar search item is handled by OrganizationSearchMenuListener.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult;
import cc.cloudist.app.android.bluemanager.presenter.OrganizationPresenter;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.OrganizationAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.List;

@PresenterBinding(OrganizationPresenter.class)
public class OrganizationActivity extends BasePresenterActivity<OrganizationPresenter>
        implements ItemClickListener {

    private static final String TAG = LogUtil.tagOf(OrganizationActivity.class);

    @Bind(R.id.recycler_simple)     SuperRecyclerView mRecyclerView;
    OrganizationAdapter adapter;

    @Override
    public void onItemClick(View view, Object item) {
        // The adapter must pass OrganizationList items; the row's id and name are forwarded as
        // intent extras.
        OrganizationResult.OrganizationList organizationList = (OrganizationResult.OrganizationList) item;

        Intent intent = new Intent(this, OrganizationUserActivity.class);
        intent.putExtra("intent_organization_id", organizationList.getId());
        intent.putExtra("intent_organization_name", organizationList.getName());
        startActivity(intent);
    }

    /**
     * Replaces the adapter's data with the presenter's list.
     */
    public void showOrganizations(List<OrganizationResult.OrganizationList> list) {
        adapter.setData(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization);
        ButterKnife.bind(this);

        View toolbar = initToolbarWithTitle(getString(R.string.organization));
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new OrganizationAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        adapter.setOnItemClickListener(this);
        // The indicator starts before reload so loading shows immediately; the first request runs
        // as soon as the screen is created.
        initRefreshLayout(mRecyclerView.getSwipeToRefresh());
        getPresenter().reload();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.toolbar_search);
        // Search opens the contacts search screen.
        item.setOnMenuItemClickListener(new OrganizationSearchMenuListener(this));
        return true;
    }
}
