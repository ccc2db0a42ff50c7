/*
 * Lets the user pick among download records passed in by the caller and returns the chosen ones.
 * onCreate unwraps the list from the "intent_selected_models" extra and loads it into the adapter.
 * The toolbar menu click reads the adapter's selection, wraps it under the same key and finishes
 * with RESULT_OK.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;
import cc.cloudist.app.android.bluemanager.view.adapter.DownloadMultiSelectAdapter;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.parceler.Parcels;

import java.util.List;

/**
 * 多选下载记录
 */
public class DownloadMultiSelectActivity extends ToolbarActivity
        implements Toolbar.OnMenuItemClickListener {

    @Bind(R.id.recycler_download_multi_select)
    SuperRecyclerView mRecyclerView;

    DownloadMultiSelectAdapter adapter;
    List<DownLoadManagerModel> selectedModels;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Replaces the list received in onCreate with whatever getSelectedItems returns at click
        // time, so the result reflects the adapter's current selection.
        selectedModels = adapter.getSelectedItems();
        Intent intent = new Intent();
        // Uses the same extra key that onCreate reads, so the caller wraps its input and unwraps
        // the result under one name.
        intent.putExtra("intent_selected_models", Parcels.wrap(selectedModels));
        this.setResult(RESULT_OK, intent);
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_download_multi_select);
        Toolbar toolbar = initToolbarWithTitle("选择文件");
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new DownloadMultiSelectBackListener(this));
        toolbar.setOnMenuItemClickListener(this);
        adapter = new DownloadMultiSelectAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // Read only after the adapter is attached, then kept in selectedModels until the menu
        // click overwrites it.
        selectedModels = Parcels.unwrap(getIntent().getParcelableExtra("intent_selected_models"));
        adapter.loadDownloads(selectedModels);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_single, menu);
        // Returning true lets the inflated menu_single be shown.
        return true;
    }
}
