/*
 * Base activity that puts in a toolbar with its own title view, holds the SwipeRefreshLayout whose
 * spinner subclasses show and hide, rebinds annotated views each time content is set, and reports
 * pause and resume to AVAnalytics. hideRefreshing has no effect until initRefreshLayout has stored
 * a layout. Both methods change the spinner by posting a runnable to the layout rather than
 * setting it directly.
 */
package cc.cloudist.app.android.bluemanager.view.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

import com.avos.avoscloud.AVAnalytics;

public class ToolbarActivity extends AppCompatActivity {
    /**
     * Package-private so the posted runnables in this package can reach it; null until
     * initRefreshLayout runs.
     */
    SwipeRefreshLayout refreshLayout;
    TextView titleView;
    Toolbar toolbar;

    public void initRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.refreshLayout = swipeRefreshLayout;
        this.refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.refreshColor),
                ContextCompat.getColor(this, R.color.scheduleCategory2));
        // Posting defers the change to the layout's message queue, after the view has been
        // attached and laid out, where the spinner can actually appear.
        refreshLayout.post(new ShowRefreshRunnable(this));
    }

    public void navigateTo(Class targetClass) {
        startActivityAndFinish(new Intent(this, targetClass));
    }

    public Toolbar initToolbarWithTitle(String title) {
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The title view is looked up and filled only when an action bar is present.
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            this.titleView = (TextView)this.findViewById(R.id.toolbar_title);
            titleView.setText(title);
        }
        return toolbar;
    }

    protected void startActivityAndFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    /**
     * Relies on titleView having been set by initToolbarWithTitle.
     */
    public void setTitle2(String title) {
        titleView.setText(title);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Fires during setContentView, so annotated fields are bound before a subclass's onCreate
        // goes on to use them.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AVAnalytics.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AVAnalytics.onResume(this);
    }

    /**
     * Same toolbar setup as initToolbarWithTitle, but leaves the title view untouched.
     */
    public Toolbar setupToolbar() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        return toolbar;
    }

    public void hideRefreshing() {
        if(refreshLayout != null) {
            // Does nothing for screens that never called initRefreshLayout.
            refreshLayout.post(new HideRefreshRunnable(this));
        }
    }
}
