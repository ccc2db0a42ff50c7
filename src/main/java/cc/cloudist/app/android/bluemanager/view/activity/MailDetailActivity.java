/*
 * Shows one mail: it reads the mail id and mailbox type from the launching intent, asks the
 * presenter to load the mail, and fills the header, recipients, body and attachment rows when
 * showMail receives the result. The stored mail detail is then shared with the toolbar actions
 * (reply, forward, edit as new, mark unread, delete, move) and with attachment clicks. Tapping the
 * header animates it open or closed using heights recorded during the expand. The mailbox type
 * picks the toolbar menu and the delete dialog, and also decides whether blind-copy recipients are
 * carried into a new draft.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.local.ContactsMultiSelectHelper;
import cc.cloudist.app.android.bluemanager.data.model.MailDetailResult;
import cc.cloudist.app.android.bluemanager.data.model.MailFolderResult;
import cc.cloudist.app.android.bluemanager.presenter.MailDetailPresenter;
import cc.cloudist.app.android.bluemanager.util.DateUtil;
import cc.cloudist.app.android.bluemanager.util.DisplayUtil;
import cc.cloudist.app.android.bluemanager.util.FileTypeResolver;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.util.StringUtil;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import org.jsoup.Jsoup;
import org.jsoup.safety.Safelist;
import org.parceler.Parcels;

@PresenterBinding(value = MailDetailPresenter.class)
public class MailDetailActivity extends BasePresenterActivity<MailDetailPresenter> implements Toolbar.OnMenuItemClickListener, View.OnClickListener, View.OnTouchListener {

    /** The markup and styles that the mail editor writes; a received body keeps only these. */
    static final Safelist MAIL_HTML = Safelist.relaxed().addTags("font").addAttributes("font", "color").addAttributes(":all", "style");

    static final String TAG = LogUtil.tagOf(MailDetailActivity.class);

    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.avatar)
    SimpleDraweeView mAvatar;
    @Bind(R.id.sender_name)
    TextView mSenderName;
    @Bind(R.id.time)
    TextView mTime;
    @Bind(R.id.to_user_name)
    TextView mToUserName;
    @Bind(R.id.brief_info)
    TextView mBriefInfo;
    @Bind(R.id.mail_title)
    TextView mMailTitle;
    @Bind(R.id.mail_content)
    RichEditor mMailRichContent;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.attachments_container)
    LinearLayout mAttachmentContainer;
    @Bind(R.id.layout_user_expanded)
    LinearLayout mExtraLayout;
    @Bind(R.id.cc_user_name)
    TextView mCcUserName;
    @Bind(R.id.bcc_user_name)
    TextView mBccUserName;
    @Bind(R.id.layout_main_info)
    RelativeLayout mMainInfoLayout;
    @Bind(R.id.layout_mail_content)
    LinearLayout mContentLayout;
    @Bind(R.id.expand_hint)
    TextView textExpandHint;

    /**
     * Taken from the intent extra, and -1 when that extra is missing; it is passed unchanged to
     * the load, mark-unread and download calls.
     */
    int mailId;
    /**
     * Mailbox code from the intent, -1 by default. 0 picks the inbox menu, 1 the sent-box menu and
     * 3 the trash menu, and 3 also makes delete permanent.
     */
    int mailboxType;
    /**
     * Chooses what showMail puts in the brief line (sender departments when true, recipients when
     * false) and whether a header tap collapses. Nothing in this class sets it to true.
     */
    boolean expanded = false;
    /**
     * Null when the preferences hold no folder list, and in that case the move dialog does not
     * open.
     */
    List<MailFolderResult.Result> folders;
    /**
     * Set by showMail; reply, forward, edit as new, expand and attachment clicks all read it, so
     * they need a loaded mail.
     */
    MailDetailResult mailDetail;
    ValueAnimator animator;
    /**
     * Read from the extra layout in expandUserInfo and reused by collapseUserInfo, so a collapse
     * replays the last expand in reverse.
     */
    int expandedHeight;
    int collapsedHeight;


    /**
     * Builds one recipient line in the order users, organisations, departments, putting a comma
     * only between groups that are not empty. For example, one user with no organisations and one
     * department gives the users text, a comma, then the department text. Departments are split
     * into the two groups by isOrg. Each group is the list's toString passed through
     * StringUtil.trimQuotes.
     */
    private String joinRecipients(List<MailDetailResult.ToDepartment> departments, List<MailDetailResult.ToUser> users) {

        List<String> orgNames = new ArrayList<>();
        List<String> deptNames = new ArrayList<>();

        for (int i = 0; i < departments.size(); i++) {
            if (departments.get(i).isOrg()) {
                orgNames.add(departments.get(i).getName());
            } else {
                deptNames.add(departments.get(i).getName());
            }
        }

        boolean hasUsers = users.size() != 0;
        boolean hasOrgs = orgNames.size() != 0;
        boolean hasDepts = deptNames.size() != 0;

        StringBuilder builder = new StringBuilder();
        builder.append(StringUtil.trimQuotes(users.toString()));
        // A comma after the users group is needed if either later group has entries, because the
        // organisation group may be empty while departments are not.
        if (hasUsers && (hasOrgs || hasDepts)) {
            builder.append(",");
        }
        builder.append(StringUtil.trimQuotes(orgNames.toString()));
        if (hasOrgs && hasDepts) {
            builder.append(",");
        }
        builder.append(StringUtil.trimQuotes(deptNames.toString()));

        return builder.toString();

    }

    /**
     * Picks an icon from the text after the last dot of the file name. For "report.final.pdf" the
     * parts are report, final and pdf, so ".pdf" goes to FileTypeResolver. A name without a dot
     * uses the whole name as the suffix.
     */
    private void setAttachmentIcon(ImageView view, String file) {
        String[] parts = file.split("\\.");
        String suffix = parts[parts.length - 1];
        suffix = "." + suffix;
        String type = FileTypeResolver.resolveType(suffix);
        switch (type) {
            case "type_folder":
                view.setImageResource(R.mipmap.icon_folder);
                break;
            case "type_document":
                view.setImageResource(R.mipmap.icon_document);
                break;
            case "type_image":
                view.setImageResource(R.mipmap.icon_picture);
                break;
            case "type_audio":
                view.setImageResource(R.mipmap.icon_audio);
                break;
            case "type_video":
                view.setImageResource(R.mipmap.icon_video);
                break;
            // Any type outside the five listed falls back to the document icon, as type_document
            // does.
            default:
                view.setImageResource(R.mipmap.icon_document);
        }
    }

    /**
     * Adds one inflated row per attachment and shows the container; if there are no attachments,
     * the container keeps its existing visibility.
     */
    private void addAttachments(MailDetailResult mailDetailResult) {
        if (mailDetailResult.getAttachments() == null || mailDetailResult.getAttachments().size() == 0) {
            return;
        }
        mAttachmentContainer.setVisibility(View.VISIBLE);

        for (int i = 0; i < mailDetailResult.getAttachments().size(); i++) {
            LayoutInflater.from(this).inflate(R.layout.item_attachment, mAttachmentContainer, true);
            // Inflating with attachToRoot true returns the container rather than the new row, so
            // the row is fetched by index. The offset of one assumes the container already holds a
            // single child ahead of the rows.
            View itemView = mAttachmentContainer.getChildAt(i + 1);
            TextView name = ButterKnife.findById(itemView, R.id.text_attachment_name);
            name.setText(mailDetailResult.getAttachments().get(i).getName());
            ImageView icon = ButterKnife.findById(itemView, R.id.icon_attachment);
            String filename;
            filename = mailDetailResult.getAttachments().get(i).getName();
            setAttachmentIcon(icon, filename);
            // The attachment is stored as the row's tag; onClick's default branch reads it back to
            // start the download.
            itemView.setTag(mailDetailResult.getAttachments().get(i));
            itemView.setOnClickListener(this);
        }
    }

    /**
     * Hides the hint, records 54dp as the collapsed height and the extra layout's current height
     * as the expanded height, then runs a 300 ms animation between them. The listeners get the
     * content layout's params and this activity. The brief line switches to the sender's
     * departments.
     */
    private void expandUserInfo() {
        textExpandHint.setVisibility(View.GONE);
        collapsedHeight = DisplayUtil.dpToPx(this, 54.0F);
        expandedHeight = mExtraLayout.getHeight();
        mBriefInfo.setText(StringUtil.trimQuotes(mailDetail.getSender().getSenderDepartments().toString()));
        animator = ValueAnimator.ofInt(collapsedHeight, expandedHeight);
        FrameLayout.LayoutParams contentLayoutParams = (FrameLayout.LayoutParams) mContentLayout.getLayoutParams();
        animator.setDuration(300).start();
        animator.addUpdateListener(new ContentMarginUpdater(this, contentLayoutParams));
        animator.addListener(new ExpandStartListener(this));
    }

    /**
     * Animates from the heights stored by the last expand back down, with ExpandEndListener in
     * place of ExpandStartListener; it relies on expandUserInfo having run first.
     */
    private void collapseUserInfo() {
        animator = ValueAnimator.ofInt(expandedHeight, collapsedHeight);
        FrameLayout.LayoutParams contentLayoutParams = (FrameLayout.LayoutParams) mContentLayout.getLayoutParams();
        animator.setDuration(300).start();
        animator.addUpdateListener(new ContentMarginUpdater(this, contentLayoutParams));
        animator.addListener(new ExpandEndListener(this));
    }

    /**
     * In mailbox type 3 confirming uses DeleteConfirmCallback under the delete-forever title.
     * Every other type uses SpamConfirmCallback under the ordinary delete title. Cancel uses
     * CancelDialogCallback in both cases.
     */
    private void showDeleteDialog() {
        if (mailboxType == 3) {
            new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                    .title(R.string.delete_mail_forever_dialog)
                    .positiveText(R.string.confirm)
                    .onPositive(new DeleteConfirmCallback(this))
                    .negativeText(R.string.cancel)
                    .onNegative(new CancelDialogCallback(this))
                    .show();
        } else {
            new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                    .title(R.string.delete_mail_dialog)
                    .positiveText(R.string.confirm)
                    .onPositive(new SpamConfirmCallback(this))
                    .negativeText(R.string.cancel)
                    .onNegative(new CancelDialogCallback(this))
                    .show();
        }
    }

    /**
     * Reply and forward differ only in the start mode; both pass the whole loaded mail, wrapped
     * with Parceler, to MailNewActivity.
     */
    private void replyMail() {
        Intent intent = new Intent(this, MailNewActivity.class);
        intent.putExtra("intent_start_mode", "mode_reply");
        intent.putExtra("intent_mail_info", Parcels.wrap(mailDetail));
        startActivity(intent);
    }

    private void forwardMail() {
        Intent intent = new Intent(this, MailNewActivity.class);
        intent.putExtra("intent_start_mode", "mode_forward");
        intent.putExtra("intent_mail_info", Parcels.wrap(mailDetail));
        startActivity(intent);
    }

    /**
     * Sends an unread flag for this mail id and subscribes with separate success and error
     * handlers.
     */
    private void markUnread() {
        OaRepository.getInstance().setMailRead(Integer.valueOf(mailId), false)
                .subscribe(new MarkUnreadSubscriber(this), new ErrorLogAction(this));
    }

    /**
     * Prefills the new draft with recipients converted by ContactsMultiSelectHelper from the
     * loaded mail. Blind-copy recipients are added only in mailbox type 1.
     */
    private void editAsNew() {
        Intent intent = new Intent(this, MailNewActivity.class);
        Bundle userBundle = new Bundle();
        userBundle.putParcelable("intent_to_user", Parcels.wrap(ContactsMultiSelectHelper.getInstance().fromMailDetail(mailDetail)));
        userBundle.putParcelable("intent_cc_user", Parcels.wrap(ContactsMultiSelectHelper.getInstance().ccFromMailDetail(mailDetail)));
        if (mailboxType == 1) {
            userBundle.putParcelable("intent_bcc_user", Parcels.wrap(ContactsMultiSelectHelper.getInstance().bccFromMailDetail(mailDetail)));
        }
        intent.putExtra("intent_user_bundle", userBundle);
        intent.putExtra("intent_start_mode", "mode_edit_as_new");
        intent.putExtra("intent_mail_info", Parcels.wrap(mailDetail));
        startActivity(intent);
    }

    /**
     * Leaves out the folders at positions 1, 2 and 3, so a list of six offers positions 0, 4 and
     * 5. The callback gets the filtered list so that a chosen index maps to the right folder, and
     * -1 means no item starts selected.
     */
    private void showMoveDialog() {
        if (folders == null) {
            return;
        }
        List<MailFolderResult.Result> folderList = new ArrayList<>();
        for (int i = 0; i < folders.size(); i++) {
            if (i != 1 && i != 2 && i != 3) {
                folderList.add(folders.get(i));
            }
        }
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .title("移动至文件夹")
                .items(folderList)
                .itemsCallbackSingleChoice(-1, new FolderSelectCallback(this, folderList))
                .show();
    }

    /**
     * Called with a loaded mail; it registers the toolbar and header click handlers, then fills
     * every view from the result. Sender names are joined as last name then first name with no
     * space between them. The avatar controller is set only when an avatar address exists.
     */
    public void showMail(MailDetailResult mailDetailResult) {
        mToolbar.setOnMenuItemClickListener((Toolbar.OnMenuItemClickListener) this);
        mExtraLayout.setOnClickListener(this);
        mailDetail = mailDetailResult;
        mSenderName.setText(String.format("%s%s", mailDetailResult.getSender().getLastName(), mailDetailResult.getSender().getFirstName()));
        mTime.setText(DateUtil.formatDate("MM-dd HH:mm", mailDetailResult.getSendDatetime()));
        mToUserName.setText(joinRecipients(mailDetailResult.getToDepartments(), mailDetailResult.getToUsers()));
        mMailTitle.setText(mailDetailResult.getTitle());
        if (mailDetailResult.getSender().getAvatar() != null) {
            Uri uri = Uri.parse(mailDetailResult.getSender().getAvatar());
            mAvatar.setController(FrescoUtil.buildDraweeController(uri));
        }
        mCcUserName.setText(joinRecipients(mailDetailResult.getCcDepartments(), mailDetailResult.getCcUsers()));
        mBccUserName.setText(joinRecipients(mailDetailResult.getBccDepartments(), mailDetailResult.getBccUsers()));
        mMailRichContent.setPadding(15, 15, 15, 12);
        mMailRichContent.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // The editor runs scripts, so a received body keeps only markup that MAIL_HTML allows.
        mMailRichContent.setHtml(mailDetailResult.getContent() == null ? null : Jsoup.clean(mailDetailResult.getContent(), MAIL_HTML));
        mMailRichContent.setOnLongClickListener(new NoopLongClickListener(this));
        if (expanded) {
            mBriefInfo.setText(StringUtil.trimQuotes(mailDetailResult.getSender().getSenderDepartments().toString()));
        } else {
            mBriefInfo.setText(String.format("发给 %s", joinRecipients(mailDetailResult.getToDepartments(), mailDetailResult.getToUsers())));
        }
        // Attachment rows are added to the container each time this runs.
        addAttachments(mailDetailResult);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Item ids not listed are ignored, and the click is still reported as handled.
        switch (item.getItemId()) {
            case R.id.toolbar_delete:
                showDeleteDialog();
                break;
            case R.id.toolbar_reply:
                replyMail();
                break;
            case R.id.toolbar_forward:
                forwardMail();
                break;
            case R.id.toolbar_mark_unread:
                markUnread();
                break;
            case R.id.toolbar_edit_as_new:
                editAsNew();
                break;
            case R.id.toolbar_move:
                showMoveDialog();
                break;
            default:
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // Only the header layout and attachment rows register this listener here, so every id
        // other than the header is treated as an attachment row whose tag holds the attachment.
        switch (view.getId()) {
            case R.id.layout_user_expanded:
                // Collapses only when expanded and no animation is running; in every other case it
                // calls expandUserInfo.
                if (expanded && !animator.isRunning()) {
                    collapseUserInfo();
                } else {
                    expandUserInfo();
                }
                break;
            /* Attachments */
            default:
                MailDetailResult.Attachment attachment = (MailDetailResult.Attachment) view.getTag();
                Intent intent = new Intent(this, DownloadManagerActivity.class);
                intent.putExtra("intent_file_download_from_mail", Parcels.wrap(attachment));
                // Sends the mail id and title along with the attachment so the download screen can
                // tell which mail the file belongs to.
                intent.putExtra("intent_file_download_mail_id", mailId);
                intent.putExtra("intent_file_mail_name", mailDetail.getTitle());
                startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_detail);
        // The layout must be set before setupToolbar and ButterKnife.bind, and the toolbar's back
        // button is looked up only after binding assigns mToolbar.
        setupToolbar();
        ButterKnife.bind(this);
        mToolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new BackClickListener(this));
        mailId = getIntent().getIntExtra("intent_mail_id", -1);
        mailboxType = getIntent().getIntExtra("intent_mailbox_name", -1);
        if (AppPreferences.getInstance().getMailFolderList() != null) {
            folders = AppPreferences.getInstance().getMailFolderList();
        }
        // FLAG_ALT_FOCUSABLE_IM reverses how the window's focusability affects its interaction
        // with the input method.
        getWindow().setFlags(
                android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The layout gets the shared refresh setup and is then switched off, so the user cannot
        // pull to refresh here.
        initRefreshLayout(swipeRefreshLayout);
        // Disable swipe to refresh
        swipeRefreshLayout.setEnabled(false);
        // The mail is loaded only on a fresh start, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            getPresenter().loadMail(mailId);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Mailbox types with no case, including 2 and the -1 default, get the generic detail menu.
        switch (mailboxType) {
            case 0:
                getMenuInflater().inflate(R.menu.mail_inbox, menu);
                break;
            case 1:
                getMenuInflater().inflate(R.menu.mail_sendbox, menu);
                break;
            case 3:
                getMenuInflater().inflate(R.menu.mail_trash, menu);
                break;
            default:
                getMenuInflater().inflate(R.menu.mail_detail, menu);
                break;
        }
        return true;
    }

    /**
     * Hides the soft keyboard on any touch and returns false, so the touched view still gets the
     * event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mMailRichContent.getRootView().getWindowToken(),0);
        return false;
    }
}
