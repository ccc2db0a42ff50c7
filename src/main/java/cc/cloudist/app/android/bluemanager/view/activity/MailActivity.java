/*
 * Shows mail folders in a toolbar spinner and the selected folder's mails in a paged list with
 * pull-to-refresh, plus a bulk mode for deleting, marking and moving the selected mails. The
 * presenter pushes data in through setFolders, showMailsForFolder and showMails. The activity asks
 * the presenter for folders on a fresh start, for a folder's mails by spinnerPosition, and for
 * another page when the list asks for more. spinnerPosition is the state that ties the spinner,
 * adapter, bottom buttons and dialogs together, and it survives recreation through the saved-state
 * bundle. Two event-bus subscriptions opened in onCreate are released in onDestroy.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.MailReadStatusEvent;
import cc.cloudist.app.android.bluemanager.bus.events.RefreshMailListEvent;
import cc.cloudist.app.android.bluemanager.data.model.MailFolderResult;
import cc.cloudist.app.android.bluemanager.data.model.MailListResult;
import cc.cloudist.app.android.bluemanager.presenter.MailPresenter;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.MailAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

@PresenterBinding(MailPresenter.class)
public class MailActivity extends BasePresenterActivity<MailPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, ItemClickListener, com.malinskiy.superrecyclerview.OnMoreListener {
    static final String TAG = LogUtil.tagOf(MailActivity.class);
    @Bind(R.id.spinner_mail)
    Spinner mSpinner;
    @Bind(R.id.toolbar_mail)
    Toolbar mToolbar;
    @Bind(R.id.recycler_mail)
    SuperRecyclerView mRecyclerView;
    @Bind(R.id.btn_nav_back)
    ImageView btnNavBack;
    @Bind(R.id.bottom_toolbar_normal)
    LinearLayout bottomToolbarNormal;
    @Bind(R.id.bottom_toolbar_operation)
    LinearLayout bottomToolbarOperation;
    @Bind(R.id.btn_batch_operation)
    OATextView btnBatchOperation;
    @Bind(R.id.btn_operation_complete)
    OATextView btnOperationComplete;
    @Bind(R.id.btn_operation_delete)
    OATextView btnOperationDelete;
    @Bind(R.id.btn_operation_mark)
    OATextView btnOperationMark;
    @Bind(R.id.btn_operation_move)
    OATextView btnOperationMove;
    @Bind(R.id.bulk_toolbar_title)
    OATextView textBulkToolbarTitle;

    /**
     * True while the list is in selection mode. onPrepareOptionsPanel reads this flag to choose a
     * menu, so every change to it is followed by invalidateOptionsMenu.
     */
    private boolean bulkMode;
    MailAdapter mailAdapter;
    LinearLayoutManager layoutManager;
    Subscription mailSubscription;
    Subscription folderSubscription;
    /**
     * Display names kept in the same order as folders, so spinner position i refers to
     * folders.get(i). setupSpinner rebuilds this list.
     */
    List<String> folderNames = new ArrayList<>();
    List<MailFolderResult.Result> folders = new ArrayList<>();
    /**
     * Index of the selected folder in folders, starting at 0. Fixed positions have special
     * meaning: position 2 opens drafts for editing in onItemClick, and position 3 shows the
     * delete-forever label. Because of this, the folder order the presenter supplies matters.
     */
    int spinnerPosition = 0;

    /**
     * Maps the four raw names the code knows to localized strings and returns any other name
     * unchanged. For example, "inbox" becomes the text of R.string.mailbox_inbox, while "archive"
     * stays "archive". The name must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    private String localizeFolderName(String name) {
        switch (name) {
            case "inbox":
                name = getString(R.string.mailbox_inbox);
                break;
            case "sent_mail":
                name = getString(R.string.mailbox_sendmail);
                break;
            case "draft":
                name = getString(R.string.mailbox_draft);
                break;
            case "trash":
                name = getString(R.string.mailbox_trash);
                break;
        }
        return name;
    }

    /**
     * Rebuilds the spinner entries from the current folders and reselects spinnerPosition, so the
     * chosen folder is kept after a new setFolders call or after recreation. folderNames is
     * cleared first so that repeated calls do not append duplicates.
     */
    private void setupSpinner() {
        folderNames.clear();
        for (int i = 0; i < folders.size(); i++) {
            folderNames.add(localizeFolderName(folders.get(i).getName()));
        }
        ArrayAdapter<String> mailboxAdapter = new ArrayAdapter<>(this, R.layout.custom_spiner_text_item, folderNames);
        mailboxAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        mSpinner.setAdapter(mailboxAdapter);
        mSpinner.setOnItemSelectedListener(new MailSpinnerSelectListener(this));
        mSpinner.setSelection(spinnerPosition);
    }

    /**
     * Detaches the item click listener so that taps select mails instead of opening them. The back
     * button is made INVISIBLE rather than GONE, so it keeps its space in the toolbar while the
     * bulk title replaces the spinner.
     */
    private void enterBulkMode() {
        bulkMode = true;

        showOperationButtons();
        mailAdapter.setOnItemClickListener(null);
        mailAdapter.setSelectionMode(bulkMode);
        // Makes onPrepareOptionsPanel(View, Menu) inflate the empty menu, hiding search and create.
        invalidateOptionsMenu();

        mSpinner.setVisibility(View.GONE);
        textBulkToolbarTitle.setVisibility(View.VISIBLE);
        mToolbar.findViewById(R.id.btn_nav_back).setVisibility(View.INVISIBLE);
    }

    // 按不同文件夹显示不同操作按钮
    private void showOperationButtons() {
        bottomToolbarNormal.setVisibility(View.GONE);
        bottomToolbarOperation.setVisibility(View.VISIBLE);
        // Position 0 shows mark and move. Positions 1 and 2 hide them. Position 3 hides them and
        // relabels delete as delete forever. Any other position is treated like 0.
        switch (spinnerPosition) {
            case 0:
                btnOperationMark.setVisibility(View.VISIBLE);
                btnOperationMove.setVisibility(View.VISIBLE);
                btnOperationDelete.setText(R.string.delete);
                break;
            case 1:
            case 2:
                btnOperationMark.setVisibility(View.GONE);
                btnOperationMove.setVisibility(View.GONE);
                btnOperationDelete.setText(R.string.delete);
                break;
            case 3: // 已删除
                btnOperationMark.setVisibility(View.GONE);
                btnOperationMove.setVisibility(View.GONE);
                btnOperationDelete.setText(R.string.delete_forever);
                break;
            default:
                btnOperationMark.setVisibility(View.VISIBLE);
                btnOperationMove.setVisibility(View.VISIBLE);
                btnOperationDelete.setText(R.string.delete);
        }
    }

    /**
     * Reverses enterBulkMode. The adapter gets this activity back as its item listener, so taps
     * open mails again.
     */
    private void exitBulkMode() {
        bulkMode = false;

        bottomToolbarOperation.setVisibility(View.GONE);
        bottomToolbarNormal.setVisibility(View.VISIBLE);
        mailAdapter.setOnItemClickListener(this);
        mailAdapter.setSelectionMode(bulkMode);
        invalidateOptionsMenu();

        mSpinner.setVisibility(View.VISIBLE);
        textBulkToolbarTitle.setVisibility(View.GONE);
        mToolbar.findViewById(R.id.btn_nav_back).setVisibility(View.VISIBLE);
    }

    private void confirmDelete() {
        // Copies the values of the adapter's selected-id collection into a new list. The dialog
        // callbacks therefore hold the ids as they were when the dialog opened.
        List<Integer> mailIds = new ArrayList<>();
        for (int i = 0; i < mailAdapter.getSelectedIds().size(); i++) {
            mailIds.add(mailAdapter.getSelectedIds().valueAt(i));
        }
        // Positions 2 and 3 get the permanent-deletion wording and MailMoveDialogListener; every
        // other position gets the plain wording and MailArchiveDialogListener. Both messages
        // include the count, so three selected mails give 确认删除这3个文件吗？.
        if (spinnerPosition == 3 || spinnerPosition == 2) {
            new MaterialDialog.Builder(this)
                    .content("确认永久删除这" + mailIds.size() + "个文件吗？")
                    .positiveText(R.string.confirm)
                    .onPositive(new MailMoveDialogListener(this, mailIds))
                    .negativeText(R.string.cancel)
                    .onNegative(new MailDismissDialogListener(this))
                    .show();
        } else {
            new MaterialDialog.Builder(this)
                    .content("确认删除这" + mailIds.size() + "个文件吗？")
                    .positiveText(R.string.confirm)
                    .onPositive(new MailArchiveDialogListener(this, mailIds))
                    .negativeText(R.string.cancel)
                    .onNegative(new MailCloseDialogListener(this))
                    .show();
        }
    }

    private void showMarkDialog() {
        List<Integer> mailIds = new ArrayList<>();
        for (int i = 0; i < mailAdapter.getSelectedIds().size(); i++) {
            mailIds.add(mailAdapter.getSelectedIds().valueAt(i));
        }

        // The positive button (已读) and the negative button (未读) each get their own listener with
        // the same id list. The dialog has no separate cancel button.
        new MaterialDialog.Builder(this)
                .content("标记为？")
                .positiveText("已读")
                .onPositive(new MailRestoreDialogListener(this, mailIds))
                .negativeText("未读")
                .onNegative(new MailDeleteDialogListener(this, mailIds))
                .show();

    }

    private void showMoveDialog() {
        final List<Integer> mailIds = new ArrayList<>();
        for (int i = 0; i < mailAdapter.getSelectedIds().size(); i++) {
            mailIds.add(mailAdapter.getSelectedIds().valueAt(i));
        }
        // Copies folders so that the spinner's list is left untouched, then removes indices 3, 2
        // and 1 from highest to lowest so each removal leaves the lower indices in place. With
        // five folders A–E, the choices become A and E. This needs at least four folders,
        // otherwise remove throws IndexOutOfBoundsException.
        List<MailFolderResult.Result> folderChoices = new ArrayList<>();
        folderChoices.addAll(folders);
        folderChoices.remove(3); // 删除"已删除"
        folderChoices.remove(2); // 删除"草稿箱"
        folderChoices.remove(1);
        // An initial selection of -1 means no item starts selected. FolderPickCallback receives
        // the trimmed list, so a picked index refers to folderChoices, not to folders.
        new MaterialDialog.Builder(this)
                .title("移动至文件夹")
                .items(folderChoices)
                .itemsCallbackSingleChoice(-1, new FolderPickCallback(this, mailIds, folderChoices))
                .show();
    }

    /**
     * Reinitialises the refresh layout, asks the presenter to reload the current folder, and then
     * leaves bulk mode.
     */
    final void reloadMailList() {
        initRefreshLayout(mRecyclerView.getSwipeToRefresh());
        getPresenter().selectFolder(spinnerPosition);
        exitBulkMode();
    }


    /**
     * Both subscriptions are kept in fields so onDestroy can release them. Each subscriber and
     * error action is built with this activity.
     */
    private void subscribeEvents() {
        mailSubscription = EventBus.getInstance().toObservable(MailReadStatusEvent.class)
                .subscribe(new MailTabSelectSubscriber(this),
                        new MailLoadErrorAction(this));

        folderSubscription = EventBus.getInstance().toObservable(RefreshMailListEvent.class)
                .subscribe(new MailRefreshSubscriber(this),
                        new MailRefreshErrorAction(this));
    }

    // 还有下一页时加载更多
    @Override
    public void onMoreAsked(int itemsBeforeMore, int maxLastVisiblePosition,
                  int numberBeforeMore) {
        // If the presenter reports another page, it is loaded. Otherwise the loading state and the
        // more-progress footer are stopped explicitly, and a no-more toast is shown.
        if (((MailPresenter) getPresenter()).hasNext)
            getPresenter().loadMore();
        else {
            mRecyclerView.setLoadingMore(false);
            mRecyclerView.hideMoreProgress();
            Toast.makeText(this, R.string.no_more, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemClick(View view, Object data) {
        // data is cast to int, so the adapter must pass an Integer mail id. Position 2 is handled
        // as drafts: the id goes to MailNewActivity in edit-draft mode instead of to the detail
        // screen.
        if (spinnerPosition == 2) {
            Intent intent = new Intent(this, MailNewActivity.class);
            intent.putExtra("intent_start_mode", "mode_edit_draft");
            intent.putExtra("intent_draft_id", (int) data);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MailDetailActivity.class);
            intent.putExtra("intent_mail_id", (int) data);
            // The mailbox extra carries the spinner index, not a folder name.
            intent.putExtra("intent_mailbox_name", spinnerPosition);
            // 只是本地改变读取状态
            mailAdapter.setReadState((int) data, true);
            startActivity(intent);
        }
    }

    public void setFolders(List<MailFolderResult.Result> folders) {
        // Keeps the given list reference rather than copying it, then rebuilds the spinner from
        // it.
        this.folders = folders;
        setupSpinner();
    }

    @Override
    public boolean onMenuItemClick(MenuItem pItem) {
        switch (pItem.getItemId()) {
            case R.id.toolbar_search:
                // Search starts only after folders have arrived. It receives the whole folder list
                // wrapped with Parceler, plus the current position.
                if (folders.size() != 0) {
                    Intent intent = new Intent(this, MailSearchActivity.class);
                    intent.putExtra("intent_mail_folder", org.parceler.Parcels.wrap(folders));
                    intent.putExtra("intent_folder_position", spinnerPosition);
                    startActivity(intent);
                }
                break;
            case R.id.toolbar_create:
                startActivity(new Intent(this, MailNewActivity.class));
                break;
        }
        // Returns true for every item, including ids not handled above.
        return true;
    }

    @Override
    protected boolean onPrepareOptionsPanel(View pView, Menu pMenu) {
        // Runs again after each invalidateOptionsMenu call. It inflates the empty menu in bulk
        // mode and the normal mail menu otherwise.
        if (bulkMode) {
            getMenuInflater().inflate(R.menu.empty_menu, pMenu);
        } else {
            getMenuInflater().inflate(R.menu.mail, pMenu);
        }
        return true;
    }


    public void showMailsForFolder(List<MailListResult.Result> results) {
        // setMails also receives spinnerPosition, whereas showMails passes only the results to
        // addMails.
        mailAdapter.setMails(results, spinnerPosition);
    }

    // 下拉刷新当前文件夹
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole current folder through the same presenter call that
        // reloadMailList uses.
        getPresenter().selectFolder(spinnerPosition);
    }

    public void showMails(List<MailListResult.Result> results) {
        mailAdapter.addMails(results);
    }


    @Override
    public void onBackPressed() {
        // Back first leaves bulk mode, which is detected by the operation bar's visibility.
        // enterBulkMode and exitBulkMode change that visibility together with bulkMode. Only
        // outside bulk mode does back reach the default handling.
        if (bottomToolbarOperation.getVisibility() == View.VISIBLE) exitBulkMode();
        else super.onBackPressed();
    }

    @OnClick({R.id.btn_operation_complete, R.id.btn_batch_operation,
            R.id.btn_operation_mark, R.id.btn_operation_move, R.id.btn_operation_delete})
    public void onClick(View view) {
        // Mark, move and delete each require at least one selected mail. With none selected, a
        // toast is shown and no dialog opens.
        switch (view.getId()) {
            case R.id.btn_operation_complete:
                exitBulkMode();
                break;
            case R.id.btn_operation_delete:
                if (mailAdapter.getSelectedIds().size() == 0) {
                    Toast.makeText(this, R.string.toast_mail_select_at_least_one, Toast.LENGTH_SHORT).show();
                } else confirmDelete();
                break;
            case R.id.btn_batch_operation:
                enterBulkMode();
                break;
            case R.id.btn_operation_mark:
                if (mailAdapter.getSelectedIds().size() == 0) {
                    Toast.makeText(this, R.string.toast_mail_select_at_least_one, Toast.LENGTH_SHORT).show();
                } else showMarkDialog();
                break;
            case R.id.btn_operation_move:
                if (mailAdapter.getSelectedIds().size() == 0) {
                    Toast.makeText(this, R.string.toast_mail_select_at_least_one, Toast.LENGTH_SHORT).show();
                } else showMoveDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail);
        // The bind must follow setContentView, and every later step depends on the bound fields.
        ButterKnife.bind(this);
        subscribeEvents();

        setSupportActionBar(mToolbar);
        android.support.v7.app.ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            ab.setHomeButtonEnabled(true);
        }
        mToolbar.setOnMenuItemClickListener(this);
        mToolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new MailBackClickListener(this));

        mailAdapter = new MailAdapter();
        mRecyclerView.setAdapter(mailAdapter);
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        mailAdapter.setOnItemClickListener(this);

        // Load-more is set up with this activity as listener and a threshold of 1, and
        // pull-to-refresh calls onRefresh.
        mRecyclerView.setupMoreListener(this, 1);
        mRecyclerView.setRefreshListener(this);

        initRefreshLayout(mRecyclerView.getSwipeToRefresh());
        // Folders are requested only on a fresh start. On recreation, the saved spinnerPosition
        // comes back through onRestoreInstanceState, which Android calls after onCreate.
        if (savedInstanceState == null)
            getPresenter().loadFolders();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both event-bus subscriptions opened in subscribeEvents during onCreate.
        if (!mailSubscription.isUnsubscribed())
            mailSubscription.unsubscribe();
        if (!folderSubscription.isUnsubscribed())
            folderSubscription.unsubscribe();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the same "spinner_position" key that onSaveInstanceState writes. getInt returns 0
        // when the key is missing, which selects the first folder.
        spinnerPosition = savedInstanceState.getInt("spinner_position");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("spinner_position", spinnerPosition);
    }
}
