/*
 * Searches download records by keyword, lists them, and opens a tapped file in an external viewer.
 * onCreate builds the list with an emptied adapter and attaches a scroll listener and a text
 * watcher, each built from this activity. search() asks OaRepository for records matching the
 * keyword field as it stands when called, delays each result by 300 ms, and maps it through
 * DownloadSearchResultFunc before SearchErrorAction subscribes.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;
import cc.cloudist.app.android.bluemanager.util.FileTypeResolver;
import cc.cloudist.app.android.bluemanager.view.adapter.DownloadManagerAdapter;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;
import cc.cloudist.app.android.bluemanager.view.widget.CustomSearchEditTextView;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class DownloadSearchActivity extends ToolbarActivity implements ItemClickListener {

    @Bind(R.id.edit_search)
    CustomSearchEditTextView editSearch;
    @Bind(R.id.btn_cancel)
    OATextView btnCancel;
    @Bind(R.id.recycler_search)
    RecyclerView mRecyclerView;

    String keyword;
    DownloadManagerAdapter adapter;

    @OnClick(R.id.btn_cancel)
    public void onClick() {
        // The cancel button only closes the screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_search);
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new DownloadManagerAdapter(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        adapter.setItemClickListener(this);
        // Empties the adapter so the list starts blank until a search fills it.
        adapter.clearItems();

        mRecyclerView.addOnScrollListener(new DownloadSearchScrollListener(this));
        editSearch.addTextChangedListener(new SearchTextWatcher(this));
    }

    final void search() {
        SearchErrorAction searchErrorAction = new SearchErrorAction(this);
        // delay shifts each emitted result by 300 ms before flatMap turns it into a new stream
        // through DownloadSearchResultFunc.
        OaRepository.getInstance()
                .searchDownloads(keyword)
                .delay(300L, TimeUnit.MILLISECONDS)
                .flatMap(new DownloadSearchResultFunc(this))
                .subscribe(searchErrorAction);
    }

    @Override
    public void onItemClick(View v, Object o) {
        DownLoadManagerModel model = (DownLoadManagerModel) o;
        // The record's path is taken as a local file. Uri.fromFile gives a file Uri, and the MIME
        // type from FileTypeResolver lets the system choose a matching viewer.
        File f = new File(model.getPath());
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        String type = FileTypeResolver.getMimeType(f);
        intent.setDataAndType(Uri.fromFile(f), type);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this type: a short toast is shown instead of a crash.
            Toast.makeText(this, R.string.toast_file_unable_to_open, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any other failure from startActivity is only printed, and the tap has no visible
            // effect.
            e.printStackTrace();
        }
    }
}
