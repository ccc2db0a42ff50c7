package cc.cloudist.app.android.bluemanager.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.b.y;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.a.u;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import cc.cloudist.app.android.bluemanager.R;

/**
 * Fragment counterpart of ToolbarActivity. The toolbar and its title live in the host activity's
 * layout, not in the fragment's view.
 */
public class ToolbarFragment extends y {
    Activity activity;
    SwipeRefreshLayout refreshLayout;

    public Toolbar setupToolbar() {
        // activity is null until the a(View, Bundle) override below has run. The host must also
        // extend u or this cast fails.
        final u activity_ = (u) activity;
        Toolbar toolbar = (Toolbar) activity_.findViewById(R.id.toolbar);
        activity_.a(toolbar);
        android.support.v7.a.a_2 actionBar = activity_.g();
        if (actionBar != null) {
            actionBar.a(false);
            actionBar.b(false);
        }
        return toolbar;
    }

    public void hideRefreshing() {
        if (refreshLayout != null) {
            // Unlike the activity version, the spinner is hidden immediately rather than posted.
            refreshLayout.setRefreshing(false);
        }
    }

    public void initRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.refreshLayout = swipeRefreshLayout;
        refreshLayout.post(new ShowFragmentRefreshRunnable(this));
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        this.activity = d();
    }

    public Toolbar setupToolbarWithTitle(String title) {
        final u activity_ = (u) activity;
        Toolbar toolbar = (Toolbar) activity_.findViewById(R.id.toolbar);
        activity_.a(toolbar);
        android.support.v7.a.a_2 actionBar = activity_.g();
        if (actionBar != null) {
            actionBar.a(false);
            actionBar.b(false);
            // Looked up in the host's layout. If toolbar_title is missing, setText throws
            // NullPointerException.
            TextView titleView = (TextView) activity_.findViewById(R.id.toolbar_title);
            titleView.setText(title);
        }
        return toolbar;
    }
}
