/*
 * Base fragment that configures the host activity's toolbar and drives a SwipeRefreshLayout
 * spinner. The host is captured in onViewCreated, so both toolbar methods need that to have run
 * first. Showing the spinner is posted to the layout, while hiding it takes effect immediately.
 */
package cc.cloudist.app.android.bluemanager.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import cc.cloudist.app.android.bluemanager.R;

public class ToolbarFragment extends Fragment {
    Activity activity;
    /**
     * Set by initRefreshLayout; hideRefreshing does nothing while it is null.
     */
    SwipeRefreshLayout refreshLayout;

    public Toolbar setupToolbar() {
        // activity is null until the onViewCreated override below has run. The host must also
        // extend AppCompatActivity or this cast fails.
        final AppCompatActivity activity_ = (AppCompatActivity) activity;
        Toolbar toolbar = (Toolbar) activity_.findViewById(R.id.toolbar);
        activity_.setSupportActionBar(toolbar);
        ActionBar actionBar = activity_.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        return toolbar;
    }

    public void hideRefreshing() {
        if (refreshLayout != null) {
            // Unlike the activity version, the state is set at once rather than posted, so callers
            // must already be on the UI thread.
            refreshLayout.setRefreshing(false);
        }
    }

    public void initRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.refreshLayout = swipeRefreshLayout;
        // No color scheme is applied here, unlike the activity version, so the layout keeps its
        // own colors.
        refreshLayout.post(new ShowFragmentRefreshRunnable(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
    }

    /**
     * Same as setupToolbar, but also writes the title into the host's toolbar title view, and only
     * when an action bar exists.
     */
    public Toolbar setupToolbarWithTitle(String title) {
        final AppCompatActivity activity_ = (AppCompatActivity) activity;
        Toolbar toolbar = (Toolbar) activity_.findViewById(R.id.toolbar);
        activity_.setSupportActionBar(toolbar);
        ActionBar actionBar = activity_.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            TextView titleView = (TextView) activity_.findViewById(R.id.toolbar_title);
            titleView.setText(title);
        }
        return toolbar;
    }
}
