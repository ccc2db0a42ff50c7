/*
 * Lists file downloads and lets the user open finished files or delete several at once. On
 * creation it sets up the list, binds the FileDownloader service and registers with
 * DownloadTaskManager. If the service is already connected, the single file named in the launching
 * intent is queued at once through the adapter. Download status changes reach onTaskChanged, which
 * updates the matching row in place or refreshes the list. A bulk mode, entered and left with the
 * bottom buttons, switches the toolbar, menu and adapter into selection and lets the chosen items
 * be deleted after a confirm dialog.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.model.DocumentListResult;
import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;
import cc.cloudist.app.android.bluemanager.data.model.MailDetailResult;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowDetailResult;
import cc.cloudist.app.android.bluemanager.util.AppConfig;
import cc.cloudist.app.android.bluemanager.util.FileTypeResolver;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.adapter.DownloadManagerAdapter;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloader;

import org.parceler.Parcels;

import java.io.File;
import java.util.List;

/**
 * DOWNLOAD
 * 文件名称：DownloadManagerActivity
 * 文件类型：下载管理器
 * 文件描述：用于显示一个多文件下载的下载管理器
 * 管理器使用 FileDownloader 包
 * 管理器的展示使用 RecyclerView
 */
public class DownloadManagerActivity extends ToolbarActivity implements Toolbar.OnMenuItemClickListener,
        DownloadTaskCallback, ItemClickListener {

    static final String TAG = LogUtil.tagOf(DownloadManagerActivity.class);
    Toolbar toolbar4;
    DownloadManagerAdapter downloadAdapter;
    /**
     * The service-connect listener currently added to FileDownloader, kept so it can be removed
     * before a new one is added and again in onDestroy.
     */
    private FileDownloadConnectListener mFileDownloadListener;
    @Bind(R.id.recycler_document)
    RecyclerView mRecyclerView;

    @Bind(R.id.btn_bulk_operation)
    OATextView btnBulkOperation;

    @Bind(R.id.btn_operation_complete)
    OATextView btnOperationComplete;

    @Bind(R.id.btn_operation_delete)
    OATextView btnOperationDelete;

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    //  是否直接开始下载单个文件的 LOCK
    boolean downloadStarted;

    //  监听器挂载
    private void setupDownloadListener() {
        // Starts false on each setup and is set true once the intent's file has been queued.
        downloadStarted = false;
        FileDownloader.getImpl().bindService();
        // Removing the previous listener first keeps only one registered if this method runs
        // again.
        if (mFileDownloadListener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(mFileDownloadListener);
        }
        mFileDownloadListener = new DownloadManagerServiceConnection(this);
        FileDownloader.getImpl().addServiceConnectListener(mFileDownloadListener);
        DownloadTaskManager.getInstance().register(this);
        // When the service is not connected yet, nothing is queued by this method.
        if (FileDownloader.getImpl().isServiceConnected() && !downloadStarted) {
            startDownloadFromIntent();
            downloadStarted = true;
        }
    }

    //  根据 Intent 直接开始下载单个文件，来源为网盘、邮件、流程或公告
    final void startDownloadFromIntent() {
        DocumentListResult.Child child = Parcels.unwrap(getIntent().getParcelableExtra("intent_file_download_from_document"));
        MailDetailResult.Attachment attachment = Parcels.unwrap(getIntent().getParcelableExtra("intent_file_download_from_mail"));
        WorkflowDetailResult.Wor.Attachment workflow = Parcels.unwrap(getIntent().getParcelableExtra("intent_file_download_from_workflow"));
        WorkflowDetailResult.Wor.Attachment announcement = Parcels.unwrap(getIntent().getParcelableExtra("intent_file_download_from_announcement"));
        String url;
        // All four extras are read, but only the first non-null one, in the order document, mail,
        // workflow, announcement, is queued; with none present, nothing is added.
        if (child != null) {
            // Document files are fetched from the user's domain by id, so id 42 gives scheme +
            // domain + "/api/v1/document/documents/42/download/". Only this source passes a file
            // size and extension to the adapter, and its label uses the parent folder's name.
            url = AppConfig.getScheme()
                    + AppPreferences.getInstance().getDomainName()
                    + "/api/v1/document/documents/" + child.getId() + "/download/";
            downloadAdapter.addDownload(url, child.getName(), child.getFileSize(), child.getExtension(), "来自网盘文件夹 " + child.getParent().getName());
        } else if (attachment != null) {
            // A missing mail id becomes -1 and is still put into the URL.
            int id = getIntent().getIntExtra("intent_file_download_mail_id", -1);
            String mailName = getIntent().getStringExtra("intent_file_mail_name");
            url = AppConfig.getScheme()
                    + AppPreferences.getInstance().getDomainName()
                    + "/api/v1/mail/mails/" + id + "/attachments/" + attachment.getId();
            downloadAdapter.addDownload(url, attachment.getName(), null, null, "来自邮件 " + mailName);
        } else if (workflow != null) {
            String workflowName = getIntent().getStringExtra("intent_file_download_from_workflow_name");
            // Workflow and announcement attachments carry their own full URL, so no address is
            // built for them.
            url = workflow.getUrl();
            downloadAdapter.addDownload(url, workflow.getName(), null, null, "来自流程 " + workflowName);
        } else if (announcement != null) {
            String announcementName = getIntent().getStringExtra("intent_file_download_from_announcement_name");
            url = announcement.getUrl();
            downloadAdapter.addDownload(url, announcement.getName(), null, null, "来自公告 " + announcementName);
        }
    }

    //  Activity 回调方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        ButterKnife.bind(this);

        toolbar4 = initToolbarWithTitle("下载管理");
        toolbar4.findViewById(R.id.btn_nav_back).setOnClickListener(new DownloadManagerFinishClickListener(this));
        toolbar4.setOnMenuItemClickListener(this);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        downloadAdapter = new DownloadManagerAdapter(this);
        // Stable ids are required for findViewHolderForItemId, which onTaskChanged uses to find a
        // task's row.
        downloadAdapter.setHasStableIds(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(downloadAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // The adapter must exist before setupDownloadListener runs below, since
        // startDownloadFromIntent adds to it.
        downloadAdapter.setItemClickListener(this);

        // 监听下载
        setupDownloadListener();
    }

    @Override
    protected void onDestroy() {
        // Undoes the listener and the DownloadTaskManager registration made in
        // setupDownloadListener; the service itself is not unbound here.
        FileDownloader.getImpl().removeServiceConnectListener(mFileDownloadListener);
        mFileDownloadListener = null;
        DownloadTaskManager.getInstance().unregister(this);
        super.onDestroy();
    }

    //  检索文件
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every toolbar menu item opens the download search; the clicked item is not checked.
        Intent intent = new Intent(this, DownloadSearchActivity.class);
        startActivity(intent);
        return true;
    }

    //  批量管理模式下显示空 menu，否则显示搜索按钮
    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {
        // mIsBulkMode picks the menu, and enterBulkMode and exitBulkMode call
        // invalidateOptionsMenu so this runs again after each switch.
        if (mIsBulkMode) {
            getMenuInflater().inflate(R.menu.empty_menu, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_search, menu);
        }
        return true;
    }

    //  批量模式
    private boolean mIsBulkMode;

    /**
     * Puts the screen into selection: it hides back navigation and the bulk button, shows complete
     * and delete, and sets the adapter to selection mode. The flag is set before
     * invalidateOptionsMenu so the menu is rebuilt as the empty one.
     */
    private void enterBulkMode() {
        toolbarTitle.setText("批量管理");
        toolbar4.findViewById(R.id.btn_nav_back).setVisibility(View.GONE);
        mIsBulkMode = true;
        invalidateOptionsMenu();
        toolbar4.hideOverflowMenu();
        btnBulkOperation.setVisibility(View.GONE);
        btnOperationComplete.setVisibility(View.VISIBLE);
        btnOperationDelete.setVisibility(View.VISIBLE);
        downloadAdapter.setSelectionMode(true);
    }

    /**
     * The exact reverse of enterBulkMode, bringing back navigation and the search menu.
     */
    private void exitBulkMode() {
        toolbarTitle.setText("下载管理");
        toolbar4.findViewById(R.id.btn_nav_back).setVisibility(View.VISIBLE);
        mIsBulkMode = false;
        invalidateOptionsMenu();
        toolbar4.showOverflowMenu();
        btnBulkOperation.setVisibility(View.VISIBLE);
        btnOperationComplete.setVisibility(View.GONE);
        btnOperationDelete.setVisibility(View.GONE);
        downloadAdapter.setSelectionMode(false);
    }

    //  返回时如果处在批量模式，则退出
    @Override
    public void onBackPressed() {
        // enterBulkMode shows this button and exitBulkMode hides it, so its visibility stands for
        // bulk mode here, and back leaves bulk mode before it can close the screen.
        if (btnOperationComplete.getVisibility() == View.VISIBLE) {
            exitBulkMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Asks before deleting the selected items, and does nothing with a null or empty selection.
     * For example, three selected items give the text 确认删除这3个文件吗？, and that same list is handed to
     * the delete listener on confirm.
     */
    private void confirmDelete() {
        List copy = downloadAdapter.getSelectedItems();
        if (copy == null || copy.size() == 0) {
            return;
        }
        new MaterialDialog.Builder(this)
                .content("确认删除这" + copy.size() + "个文件吗？")
                .positiveText(R.string.confirm)
                .onPositive(new DownloadManagerDeleteListener(this, copy))
                .negativeText(R.string.cancel)
                .onNegative(new DownloadManagerCancelListener(this))
                .show();
    }

    @OnClick({R.id.btn_bulk_operation, R.id.btn_operation_complete, R.id.btn_operation_delete})
    public void onClick(View v) {
        // One handler serves the three bottom buttons, which are told apart by view id.
        switch (v.getId()) {
            case R.id.btn_bulk_operation:
                enterBulkMode();
                break;
            case R.id.btn_operation_complete:
                exitBulkMode();
                break;
            case R.id.btn_operation_delete:
                confirmDelete();
                break;
        }
    }

    /*
    **********************************************************************
     *
     * 下载回调
    *
    **********************************************************************
     */

    //  progress, paused 状态下直接修改视图内对应一项的 ProgressBar
    @Override
    public void onTaskChanged(BaseDownloadTask task) {
        // Statuses are matched by their numeric values; the log lines mark -2 as paused, 3 as
        // progress and -3 as completed, while status 1 only redraws the first row.
        switch (task.getStatus()) {
            case 1:
                downloadAdapter.notifyItemChanged(0);
                break;
            case -2:
                // The row is found by task id and updated only if it is on screen as a downloading
                // row; a paused task is shown with a speed of 0.
                if (mRecyclerView.findViewHolderForItemId(task.getId()) instanceof DownloadManagerAdapter.FileDownloadingViewHolder) {
                    DownloadManagerAdapter.FileDownloadingViewHolder h = (DownloadManagerAdapter.FileDownloadingViewHolder) mRecyclerView.findViewHolderForItemId(task.getId());
                    h.updateProgress(task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes(), 0);
                    LogUtil.log(TAG, "paused id = " + task.getId() + " " + task.getSmallFileSoFarBytes() + " " + task.getSmallFileTotalBytes());
                }
                break;
            case 3:
                if (mRecyclerView.findViewHolderForItemId(task.getId()) instanceof DownloadManagerAdapter.FileDownloadingViewHolder) {
                    DownloadManagerAdapter.FileDownloadingViewHolder h = (DownloadManagerAdapter.FileDownloadingViewHolder) mRecyclerView.findViewHolderForItemId(task.getId());
                    // For progress, the task's current speed is passed on as well.
                    h.updateProgress(task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes(), task.getSpeed());
                    LogUtil.log(TAG, "progress id = " + task.getId() + " " + task.getSmallFileSoFarBytes() + " " + task.getSmallFileTotalBytes());
                }
                break;
            case -3:
                LogUtil.log(TAG, "completed id = " + task.getId());
                // The adapter records the final file size before the refresh runnable is posted to
                // the UI thread.
                downloadAdapter.updateFileSize(task);
                runOnUiThread(new DownloadManagerRefreshRunnable(this));
                break;
        }
    }

    /**
     * 点击已下载的文件时用外部应用打开
     */
    @Override
    public void onItemClick(View view, Object object) {
        // The clicked object must be a DownLoadManagerModel whose path points at the downloaded
        // file.
        DownLoadManagerModel model = (DownLoadManagerModel) object;
        File file = new File(model.getPath());

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The MIME type derived from the file lets the system pick an app that can view that type.
        String mimeType = FileTypeResolver.getMimeType(file);
        intent.setDataAndType(Uri.fromFile(file), mimeType);

        // When AppConfig.isFastDoubleClick() is true, clicking a file does nothing.
        if (!AppConfig.isFastDoubleClick()) {
            // No app for the type gives ActivityNotFoundException; any other failure is printed
            // and shows the same toast, so no exception from startActivity leaves this method.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.toast_file_unable_to_open, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, R.string.toast_file_unable_to_open, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
