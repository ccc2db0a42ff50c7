/*
 * Composes a mail. The start-mode extra decides whether the form opens blank, addressed to one
 * person, filled from a draft loaded by id, or prefilled as a reply, forward or edit-as-new copy
 * of a passed mail. Recipients are picked in SelectMultiContactsActivity under request codes 1000
 * to 1002, attachments come back under 1003 and 1004, and onActivityResult writes all of these
 * into the recipient fields and attachment lists. sendMail posts recipients, title and editor HTML
 * through OaRepository and records sendMode, which afterSaved later reads to either send the
 * stored mail or refresh the mail list and close. Both back paths pass through a save-draft
 * prompt, and the extra recipient area collapses and expands by animating its height.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.RefreshMailListEvent;
import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.local.ContactsMultiSelectHelper;
import cc.cloudist.app.android.bluemanager.data.local.ContactsMultiSelectHelper.ToUser;
import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;
import cc.cloudist.app.android.bluemanager.data.model.MailDetailResult;
import cc.cloudist.app.android.bluemanager.util.DateUtil;
import cc.cloudist.app.android.bluemanager.util.DisplayUtil;
import cc.cloudist.app.android.bluemanager.util.FileTypeResolver;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.util.StringUtil;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;
import cc.cloudist.app.android.bluemanager.view.widget.LoadingDialog;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import org.jsoup.Jsoup;
import org.parceler.Parcels;

import rx.Subscription;

/**
 * 新邮件页面
 */
public class MailNewActivity extends ToolbarActivity {

    final static String TAG = LogUtil.tagOf(MailNewActivity.class);

    @Bind(R.id.edit_mail_title) EditText mEditMailTitle;
    @Bind(R.id.editor) RichEditor mEditor;

    @Bind(R.id.layout_to_user_collapse) LinearLayout toUserLayoutCollapse;
    @Bind(R.id.layout_to_user_expand) FrameLayout toUserLayoutExpand;
    @Bind(R.id.to_users_collapse) OATextView textToUsersCollapse;
    @Bind(R.id.to_users_expand) OATextView textToUsersExpand;
    @Bind(R.id.to_users_toggle) ImageView toggle;
    @Bind(R.id.cc_users) OATextView textCcUsers;
    @Bind(R.id.bcc_users) OATextView textBccUsers;
    @Bind(R.id.layout_extra) LinearLayout mExtraLayout;
    @Bind(R.id.layout_editor_title) FrameLayout mTitleLayout;
    @Bind(R.id.layout_richeditor) FrameLayout mRichEditorLayout;
    @Bind(R.id.btn_add_attachment) ImageView btnAttachment;
    //local atta
    @Bind(R.id.attachments_container) LinearLayout mAttachmentContainer;
    //online atta from reply, forward
    @Bind(R.id.attachments_online_container) LinearLayout mAttachmentOnlineContainer;
    @Bind(R.id.swipe_container) SwipeRefreshLayout swipeRefreshLayout;

    ContactsMultiSelectHelper.ToUser toUser;
    ContactsMultiSelectHelper.ToUser ccUser;
    ContactsMultiSelectHelper.ToUser bccUser;

    /**
     * Files chosen on the device. uploadAttachments collects their paths for upload. A 1003 result
     * replaces the whole list, while a 1004 result appends to it.
     */
    List<DownLoadManagerModel> localAttachments = new ArrayList<>();
    /**
     * Attachments carried over from an existing mail, passed along to be kept when uploading.
     * Reply, forward, edit-as-new and draft loading replace this list with mail.getAttachments().
     */
    List<MailDetailResult.Attachment> onlineAttachments = new ArrayList<>();
    /**
     * The source mail in reply, forward and edit-as-new modes. showMailDetail reads it, so it must
     * be set before that call.
     */
    MailDetailResult mail;
    /**
     * Set by sendMail: 1 from the toolbar send item, 0 from the save-draft dialog. afterSaved
     * branches on it.
     */
    int sendMode;

    /**
     * extraHeight is the largest height of mExtraLayout measured at collapse time and is the
     * target when expanding. collapsedHeight becomes 0 on collapse. Both start at 0, so expanding
     * before any collapse animates from 0 to 0.
     */
    int extraHeight;
    int collapsedHeight;
    LoadingDialog loadingView;
    /**
     * Holds the latest repository subscription. sendMail, loadMailDetail and uploadAttachments
     * each overwrite it.
     */
    Subscription subscription;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding requires every view id
        // to be found.
        setContentView(R.layout.activity_mail_new);
        ButterKnife.bind(this);
        // The toolbar back arrow leads to the same save-draft prompt as the hardware back key.
        initToolbarWithTitle("写邮件").findViewById(R.id.btn_nav_back)
                .setOnClickListener(_v -> SaveDraftClickListener());
        swipeRefreshLayout.setEnabled(false);

        // With no mode extra, or a value that matches no case, the form stays blank.
        String mode = getIntent().getStringExtra("intent_start_mode");
        if (mode != null)
            switch (mode) {
            case "mode_from_user_detail":
                // If the extra is missing, the id falls back to -1 and that value is still added
                // as the recipient.
                int replyId = getIntent().getIntExtra("intent_reply_id", -1);
                String replyName = getIntent().getStringExtra("intent_reply_name");
                toUser = new ToUser();
                toUser.getIds().add(replyId);
                toUser.getNames().add(replyName);
                toUser.setMemberCount(1);
                textToUsersCollapse.setText(replyName);
                textToUsersExpand.setText(replyName);
                break;
            case "mode_edit_draft":
                // The draft id falls back to -1 when absent. The loaded detail is handled by
                // MailDetailSubscriber, which is given this activity.
                OaRepository.getInstance().getMailDetail(getIntent().getIntExtra("intent_draft_id", -1))
                        .subscribe(new MailDetailSubscriber(this));
                break;

            case "mode_reply":
                mail = Parcels.unwrap(getIntent().getParcelableExtra("intent_mail_info"));
                // The display name is the last name followed directly by the first name, with no
                // separator. For example, "A" and "B" give "AB".
                String senderName = mail.getSender().getLastName() + mail.getSender().getFirstName();
                toUser = new ToUser();
                // The counts are set explicitly so the save-draft check sums to 0 + 0 + 1 = 1 and
                // treats the form as non-empty.
                toUser.setDepartmentCount(0);
                toUser.setOrganizationCount(0);
                toUser.setMemberCount(1);
                toUser.getIds().add(mail.getSender().getId());
                toUser.getNames().add(senderName);
                textToUsersCollapse.setText(senderName);
                textToUsersExpand.setText(senderName);
                // A null title becomes an empty string, so the subject is just the prefix.
                String replyTitle = "回复：" + (mail.getTitle() == null ? "" : mail.getTitle());
                // The reply body starts with five blank lines for the new text. Then comes an
                // attribution line with the send time and the HTML-escaped sender name. Last is
                // the original content, cleaned by Jsoup against MailDetailActivity.MAIL_HTML and
                // placed in a grey left-bordered blockquote.
                String replyContent = "<br/>\n" + "<br/>\n" + "<br/>\n" + "<br/>\n" + "<br/>\n" + "在 "
                        + DateUtil.formatDate("yyyy-MM-dd HH:mm", mail.getSendDatetime()) + " ，" +
                        TextUtils.htmlEncode(senderName) + " 写道：" + "<br/>\n" +
                        "<blockquote style=\"border-left: solid gray 2px; padding-left: 8px;\">\n" +
                        (mail.getContent() == null ? "" : Jsoup.clean(mail.getContent(), MailDetailActivity.MAIL_HTML)) + "<br/>\n" + "</blockquote> ";
                mEditMailTitle.setText(replyTitle);
                mEditor.setHtml(replyContent);
                // The original attachments are kept as removable online attachments.
                onlineAttachments = mail.getAttachments();
                showOnlineAttachments();
                break;
            case "mode_edit_as_new":
                mail = Parcels.unwrap(getIntent().getParcelableExtra("intent_mail_info"));
                // This mode expects the recipient bundle extra holding all three selections, and
                // it reads the bundle without a null check.
                Bundle bundle = getIntent().getBundleExtra("intent_user_bundle");
                toUser = Parcels.unwrap(bundle.getParcelable("intent_to_user"));
                ccUser = Parcels.unwrap(bundle.getParcelable("intent_cc_user"));
                bccUser = Parcels.unwrap(bundle.getParcelable("intent_bcc_user"));
                textToUsersCollapse
                        .setText(ContactsMultiSelectHelper.getInstance().toNameString(toUser));
                textToUsersExpand
                        .setText(ContactsMultiSelectHelper.getInstance().toNameString(toUser));
                textCcUsers.setText(ContactsMultiSelectHelper.getInstance().toNameString(ccUser));
                textBccUsers.setText(ContactsMultiSelectHelper.getInstance().toNameString(bccUser));

                // Title and content are copied without change; only null becomes "".
                String mailTitle = mail.getTitle() == null ? "" : mail.getTitle();
                String mailContent = mail.getContent() == null ? "" : mail.getContent();
                mEditMailTitle.setText(mailTitle);
                mEditor.setHtml(mailContent);
                onlineAttachments = mail.getAttachments();
                showOnlineAttachments();
                break;
            case "mode_forward":
                mail = Parcels.unwrap(getIntent().getParcelableExtra("intent_mail_info"));
                // Forwarding leaves the recipients empty and lists the original recipients only as
                // text in the body.
                String forwardTitle = "转发：" + (mail.getTitle() == null ? "" : mail.getTitle());

                // Departments come first and users second. A comma is added only when both lists
                // are non-empty, so an empty side leaves no stray separator.
                StringBuilder to = new StringBuilder();
                to.append(StringUtil.trimQuotes(mail.getToDepartments().toString()));
                if (mail.getToDepartments().size() != 0 && mail.getToUsers().size() != 0)
                    to.append(",");
                to.append(StringUtil.trimQuotes(mail.getToUsers().toString()));
                StringBuilder cc = new StringBuilder();

                cc.append(StringUtil.trimQuotes(mail.getCcDepartments().toString()));
                if (mail.getCcDepartments().size() != 0 && mail.getCcUsers().size() != 0)
                    cc.append(",");
                cc.append(StringUtil.trimQuotes(mail.getCcUsers().toString()));
                // Recipients, cc and title are HTML-escaped, and the original content is cleaned
                // by Jsoup before it is appended.
                String forwardContent =
                        "<br/>\n" + "<br/>\n" + "<br/>\n" + "<br/>\n" + "<br/>\n" +
                                "----- 转发邮件信息 -----<br/>\n" + "<strong>收件人：</strong>" + TextUtils.htmlEncode(to.toString()) + "<br/>\n" + "<strong>抄送人：</strong>" + TextUtils.htmlEncode(cc.toString()) +
                                "<br/>\n" + "<strong>主题：</strong>" + TextUtils.htmlEncode(mail.getTitle() == null ? "" : mail.getTitle()) + "<br/>\n" + "<br/>\n" +
                                (mail.getContent() == null ? "" : Jsoup.clean(mail.getContent(), MailDetailActivity.MAIL_HTML));
                mEditMailTitle.setText(forwardTitle);
                mEditor.setHtml(forwardContent);
                onlineAttachments = mail.getAttachments();
                showOnlineAttachments();

                break;
            default:
        }

        // Editor styling is applied after the switch, so it holds in every mode. The padding
        // values are raw pixels, while the minimum height is converted from 150 dp.
        mEditor.setPaddingRelative(15, 0, 15, 15);
        mEditor.setMinimumHeight(DisplayUtil.dpToPx(this, 150));
        mEditor.setEditorFontSize(13);
        mEditor.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mEditor.setPlaceholder("正文");
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single, menu);
        // The single menu item shows the text "发送" instead of an icon and sends with mode 1.
        // Returning false leaves the click unconsumed.
        menu.findItem(R.id.toolbar_single).setIcon(null).setTitle("发送")
                .setOnMenuItemClickListener(item -> {
                    sendMail(1);
                    return false;
                });
        return true;
    }

    @Override public void onBackPressed() {
        // Never calls super, so leaving always goes through the draft check.
        SaveDraftClickListener();
    }

    /**
     * Shows the save prompt only when something was entered. That means a recipient selection
     * whose department, organization and member counts sum to a nonzero value, a non-empty title,
     * or non-null, non-empty editor HTML. For example, an empty title with to-counts 0 + 0 + 1
     * still prompts. "保存" saves through sendMail(0), and "不保存" closes without saving.
     */
    final void SaveDraftClickListener() {
        if ((toUser != null &&
                (toUser.getDepartmentCount() + toUser.getOrganizationCount() + toUser.getMemberCount() != 0)) ||
                (ccUser != null &&
                        ccUser.getDepartmentCount() + ccUser.getOrganizationCount() + ccUser.getMemberCount() != 0)
                || (bccUser != null &&
                        (bccUser.getDepartmentCount() + bccUser.getOrganizationCount() + bccUser.getMemberCount()
                                != 0))
                || !mEditMailTitle.getText().toString().equals("")
                || (mEditor.getHtml() != null && !mEditor.getHtml().equals(""))) {
            new com.afollestad.materialdialogs.MaterialDialog.Builder(MailNewActivity.this)
                    .content("将此邮件存储为草稿吗？")
                    .positiveText("保存").onPositive((dialog, which) -> sendMail(0))
                    .negativeText("不保存").onNegative((dialog, which) -> finish())
                    .show();
        } else {
            finish();
        }
    }

    @OnClick({
            R.id.layout_to_user_expand, R.id.layout_to_user_collapse, R.id.to_users_toggle,
            R.id.cc_users_layout, R.id.bcc_users_layout, R.id.layout_editor_title,
            R.id.edit_mail_title, R.id.layout_richeditor, R.id.btn_add_attachment
    }) public void onClick(View view) {
        // Request codes 1000, 1001 and 1002 mark to, cc and bcc selection and come back in
        // onActivityResult. The toggle expands the recipient area, and taps on the title area,
        // title field or editor collapse it.
        switch (view.getId()) {
        case R.id.layout_to_user_expand:
        case R.id.layout_to_user_collapse:
            selectContacts(1000);
            break;
        case R.id.cc_users_layout:
            selectContacts(1001);
            break;
        case R.id.bcc_users_layout:
            selectContacts(1002);
            break;
        case R.id.to_users_toggle:
            expandExtraLayout();
            break;
        case R.id.layout_editor_title:
            collapseExtraLayout();
            break;
        case R.id.edit_mail_title:
            collapseExtraLayout();
            break;
        case R.id.layout_richeditor:
            // The editor takes focus first, so tapping its frame starts editing as the area
            // collapses.
            mEditor.requestFocus();
            collapseExtraLayout();
            break;
        case R.id.btn_add_attachment:
            showAttachmentMenu();
            break;
        }
    }

    private void collapseExtraLayout() {
        // Keeping the maximum preserves the full height across repeated collapses. For example, a
        // first collapse at 240 then a second at 0 leaves extraHeight at 240 for the next expand.
        extraHeight = Math.max(extraHeight, mExtraLayout.getHeight());
        collapsedHeight = 0;
        // Animates from the remembered height to 0 over 300 ms. AnimationListener then swaps in
        // the compact recipient row.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(extraHeight, collapsedHeight);
        final LinearLayout.LayoutParams toUserLayoutParams =
                (LinearLayout.LayoutParams) mExtraLayout.getLayoutParams();
        valueAnimator.setDuration(300).start();
        valueAnimator.addUpdateListener(new CollapseUpdater(toUserLayoutParams));
        valueAnimator.addListener(new AnimationListener());
    }

    private class CollapseUpdater implements AnimatorUpdateListener {
        private LinearLayout.LayoutParams toUserLayoutParams;

        CollapseUpdater(LinearLayout.LayoutParams toUserLayoutParams) {
            this.toUserLayoutParams = toUserLayoutParams;
        }

        /**
         * Height and bottom margin get the same animated value each frame. The params object is
         * changed in place, so setLayoutParams is needed to trigger a new layout.
         */
        @Override public void onAnimationUpdate(ValueAnimator animation) {
            int animatedValue = (int) animation.getAnimatedValue();
            toUserLayoutParams.height = animatedValue;
            toUserLayoutParams.bottomMargin = animatedValue;
            mExtraLayout.setLayoutParams(toUserLayoutParams);
        }
    }

    private class AnimationListener implements Animator.AnimatorListener {
        @Override public void onAnimationStart(Animator animation) {
        }

        /**
         * After collapsing, the full recipient row is hidden, the compact one is shown and the
         * toggle is marked selected.
         */
        @Override public void onAnimationEnd(Animator animation) {
            toUserLayoutExpand.setVisibility(View.GONE);
            toUserLayoutCollapse.setVisibility(View.VISIBLE);
            toggle.setSelected(true);
        }

        @Override public void onAnimationCancel(Animator animation) {
        }

        @Override public void onAnimationRepeat(Animator animation) {
        }
    }

    private void expandExtraLayout() {
        // Animates from collapsedHeight back up to the height recorded by the last collapse, over
        // 300 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(collapsedHeight, extraHeight);
        final LinearLayout.LayoutParams toUserLayoutParams =
                (LinearLayout.LayoutParams) mExtraLayout.getLayoutParams();
        valueAnimator.setDuration(300).start();
        valueAnimator.addUpdateListener(new ExpandUpdater(toUserLayoutParams));
        valueAnimator.addListener(new AnimationListenerExpand(toUserLayoutParams));
    }

    private class AnimationListenerExpand implements Animator.AnimatorListener {

        private LinearLayout.LayoutParams toUserLayoutParams;

        AnimationListenerExpand(LinearLayout.LayoutParams toUserLayoutParams) {
            this.toUserLayoutParams = toUserLayoutParams;
        }

        /**
         * At the start, the height is set to WRAP_CONTENT and the bottom margin to 15 dp converted
         * to pixels.
         */
        @Override public void onAnimationStart(Animator animation) {
            toUserLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            toUserLayoutParams.bottomMargin = DisplayUtil.dpToPx(MailNewActivity.this, 15);
        }

        /**
         * After expanding, the full recipient row is shown, the compact one is hidden and the
         * toggle selection is cleared.
         */
        @Override public void onAnimationEnd(Animator animation) {
            toUserLayoutExpand.setVisibility(View.VISIBLE);
            toUserLayoutCollapse.setVisibility(View.GONE);
            toggle.setSelected(false);
        }

        @Override public void onAnimationCancel(Animator animation) {
        }

        @Override public void onAnimationRepeat(Animator animation) {
        }
    }

    private class ExpandUpdater implements AnimatorUpdateListener {
        private LinearLayout.LayoutParams toUserLayoutParams;

        ExpandUpdater(LinearLayout.LayoutParams toUserLayoutParams) {
            this.toUserLayoutParams = toUserLayoutParams;
        }

        @Override public void onAnimationUpdate(ValueAnimator animation) {
            int animatedValue = (int) animation.getAnimatedValue();
            toUserLayoutParams.height = animatedValue;
            // Only the bottom margin follows the animation; left, top and right are set to 0.
            toUserLayoutParams.setMargins(0, 0, 0, animatedValue);
            mExtraLayout.setLayoutParams(toUserLayoutParams);
        }
    }

    /**
     * Passes the current selection, wrapped by Parceler even when null, so the picker starts from
     * it, and sets a title for each kind. Any code other than 1000 or 1001 is treated as bcc.
     */
    private void selectContacts(int requestCode) {
        Intent intent = new Intent(this, SelectMultiContactsActivity.class);
        if (requestCode == 1000) {
            intent.putExtra("intent_has_selected", Parcels.wrap(toUser));
            intent.putExtra("intent_title", "选择收件人");

        } else if (requestCode == 1001) {
            intent.putExtra("intent_has_selected", Parcels.wrap(ccUser));
            intent.putExtra("intent_title", "选择抄送人");

        } else {
            intent.putExtra("intent_has_selected", Parcels.wrap(bccUser));
            intent.putExtra("intent_title", "选择密送人");
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * The mail and its attachments are stored: mode 1 sends it; any other mode leaves it saved as a
     * draft and closes the screen.
     */
    void afterSaved(int mailId) {
        if (sendMode == 1) {
            loadMailDetail(mailId);
        } else {
            EventBus.getInstance().post(new RefreshMailListEvent());
            finish();
        }
    }

    /**
     * Asks the repository to send the already stored mail with this id. The result goes to
     * MailSendSubscriber.
     */
    final void loadMailDetail(int mailId) {
        subscription = OaRepository.getInstance()
                .sendMail(mailId)
                .subscribe(new MailSendSubscriber(this));
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Focus is cleared on both inputs whatever the result. A result other than RESULT_OK
        // changes nothing else.
        mEditMailTitle.clearFocus();
        mEditor.clearFocus();
        if (resultCode == Activity.RESULT_OK) {
            StringBuilder stringBuilder = new StringBuilder();
            if (requestCode == 1000) {
                toUser = Parcels.unwrap(data.getParcelableExtra("result_selected"));
                // appendNames writes the selection's display names into the builder. The same text
                // goes to both the compact and the full to-row.
                ContactsMultiSelectHelper.getInstance().appendNames(stringBuilder, toUser);
                textToUsersCollapse.setText(stringBuilder.toString());
                textToUsersExpand.setText(stringBuilder.toString());
            } else if (requestCode == 1001) {
                ccUser = Parcels.unwrap(data.getParcelableExtra("result_selected"));
                ContactsMultiSelectHelper.getInstance().appendNames(stringBuilder, ccUser);
                textCcUsers.setText(stringBuilder.toString());
            } else if (requestCode == 1002) {
                bccUser = Parcels.unwrap(data.getParcelableExtra("result_selected"));
                ContactsMultiSelectHelper.getInstance().appendNames(stringBuilder, bccUser);
                textBccUsers.setText(stringBuilder.toString());
            } else if (requestCode == 1003) {
                // Code 1003 replaces the whole local list with the returned models, dropping any
                // files added through 1004.
                localAttachments = Parcels.unwrap(data.getParcelableExtra("intent_selected_models"));
                showLocalAttachments();
            } else if (requestCode == 1004) {
                //file picked through the system chooser
                Uri uri = data.getData();
                String path = FileTypeResolver.getPathFromUri(this, uri);
                if (path != null) {
                    // The name is the text after the last slash, so "/x/y/a.pdf" gives "a.pdf".
                    // The path fills both path fields. When the URI can't be resolved to a path,
                    // the pick is ignored.
                    String name = path.substring(path.lastIndexOf("/") + 1);
                    localAttachments.add(new DownLoadManagerModel(null, name, path, path, 0, null, null));
                    showLocalAttachments();
                }
            }
        }
    }

    /**
     * Splits each recipient kind into department-and-organization ids and member ids, turns them
     * into Integer arrays and posts them with the title and editor HTML. sendMode is stored first
     * so afterSaved can read it later.
     */
    void sendMail(int mode) {
        sendMode = mode;
        List<Integer> to = ContactsMultiSelectHelper.getInstance().getDepartmentAndOrgIds(toUser);
        List<Integer> tou = ContactsMultiSelectHelper.getInstance().getMemberIds(toUser);
        List<Integer> cc = ContactsMultiSelectHelper.getInstance().getDepartmentAndOrgIds(ccUser);
        List<Integer> ccu = ContactsMultiSelectHelper.getInstance().getMemberIds(ccUser);
        List<Integer> bcc = ContactsMultiSelectHelper.getInstance().getDepartmentAndOrgIds(bccUser);
        List<Integer> bccu = ContactsMultiSelectHelper.getInstance().getMemberIds(bccUser);
        subscription = OaRepository.getInstance()
                .createMail(to.toArray(new Integer[to.size()]),
                        tou.toArray(new Integer[tou.size()]), cc.toArray(new Integer[cc.size()]),
                        ccu.toArray(new Integer[ccu.size()]), bcc.toArray(new Integer[bcc.size()]),
                        bccu.toArray(new Integer[bccu.size()]), mEditMailTitle.getText().toString(),
                        mEditor.getHtml()).subscribe(new MailSubmitSubscriber(this));
    }

    /**
     * Sends the paths of the local attachments together with whatever online attachments remain.
     * Removing an online row takes it out of onlineAttachments, so it is not kept. The subscriber
     * also receives mailId.
     */
    void uploadAttachments(Integer mailId) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < localAttachments.size(); i++) {
            paths.add(localAttachments.get(i).getPath());
        }
        subscription = OaRepository.getInstance()
                .uploadAttachmentsAndKeep(mailId, paths, onlineAttachments)
                .subscribe(new MailAttachmentUploadSubscriber(this, mailId));
    }

    /**
     * 显示已选本地附件视图
     */
    private void showLocalAttachments() {
        // An empty or null list leaves the container as it was. Otherwise the container is emptied
        // first. inflate with attach set to true returns the parent, so each new row is read by
        // getChildAt(i), and that index matches only because the container started empty.
        if (localAttachments != null && localAttachments.size() != 0) {
            mAttachmentContainer.setVisibility(View.VISIBLE);
            mAttachmentContainer.removeAllViews();
            for (int i = 0; i < localAttachments.size(); i++) {
                LayoutInflater.from(this).inflate(R.layout.item_attachment, mAttachmentContainer, true);
                View view = mAttachmentContainer.getChildAt(i);
                TextView textName = (TextView) view.findViewById(R.id.text_attachment_name);
                textName.setText(localAttachments.get(i).getName());
                ImageView iconAttachment = (ImageView) view.findViewById(R.id.icon_attachment);
                setFileIcon(iconAttachment, localAttachments.get(i).getName());

                ImageView btnDelete = (ImageView) view.findViewById(R.id.btn_delete);
                btnDelete.setVisibility(View.VISIBLE);
                // The model is stored in the delete button's tag, so the listener removes exactly
                // that entry.
                btnDelete.setTag(localAttachments.get(i));
                btnDelete.setOnClickListener(new AttachmentRemoveListener(view));
            }
        }
    }

    private class AttachmentRemoveListener implements View.OnClickListener {

        private View view;

        AttachmentRemoveListener(View view) {
            this.view = view;
        }

        /**
         * Removes the row from the container and its model from the list. List.remove(Object)
         * finds the model through equals.
         */
        @Override public void onClick(View v) {
            mAttachmentContainer.removeView(view);
            localAttachments.remove(v.getTag());
        }
    }

    /**
     * 显示转发或者回复的邮件中的附件
     */
    private void showOnlineAttachments() {
        // The container is not emptied here, so getChildAt(i) finds the new rows only when the
        // container is empty on entry.
        if (onlineAttachments != null && onlineAttachments.size() != 0) {
            mAttachmentOnlineContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < onlineAttachments.size(); i++) {
                LayoutInflater.from(this)
                        .inflate(R.layout.item_attachment, mAttachmentOnlineContainer, true);
                View view = mAttachmentOnlineContainer.getChildAt(i);

                TextView textName = (TextView) view.findViewById(R.id.text_attachment_name);
                textName.setText(onlineAttachments.get(i).getName());

                ImageView iconAttachment = (ImageView) view.findViewById(R.id.icon_attachment);
                ImageView btnDelete = (ImageView) view.findViewById(R.id.btn_delete);

                setFileIcon(iconAttachment, onlineAttachments.get(i).getName());

                btnDelete.setVisibility(View.VISIBLE);
                btnDelete.setTag(onlineAttachments.get(i));
                btnDelete.setOnClickListener(new AttachmentOnlineRemoveListener(view));
            }
        }
    }

    private class AttachmentOnlineRemoveListener implements View.OnClickListener {

        private View view;

        AttachmentOnlineRemoveListener(View view) {
            this.view = view;
        }

        /**
         * Removes the row and its attachment, so uploadAttachments no longer keeps it.
         */
        @Override public void onClick(View v) {
            mAttachmentOnlineContainer.removeView(view);
            onlineAttachments.remove(v.getTag());
        }
    }

    private void showAttachmentMenu() {
        // Offers two sources, all files and downloaded files, with nothing preselected (-1).
        // FileSourceMenuListener handles the choice.
        String[] items = { "所有文件", "已下载文件" };
        new com.afollestad.materialdialogs.MaterialDialog.Builder(MailNewActivity.this)
                .title("上传附件")
                .items(items)
                .itemsCallbackSingleChoice(-1, new FileSourceMenuListener(this))
                .show();
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                     int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and grant results to StoragePermissionHelper together with this
        // activity.
        StoragePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    void openFileChooser() {
        // Accepts any MIME type, limited to content that can be opened. The result comes back
        // under 1004.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1004);
    }

    void proceedRequest(permissions.dispatcher.PermissionRequest request) {
        request.proceed();
    }

    void onStoragePermissionDenied() {
        Toast.makeText(this, R.string.permission_external_storage_denied, Toast.LENGTH_SHORT).show();
    }

    void onStoragePermissionNeverAskAgain() {
        Toast.makeText(this, R.string.permission_external_storage_never_askagain, Toast.LENGTH_SHORT).show();
    }

    private void setFileIcon(ImageView attachmentIcon, String attachmentName) {
        // The extension is the text after the last dot, prefixed with "." ("a.b.pdf" gives
        // ".pdf"). A name with no dot gives "." followed by the whole name. Types that match no
        // case fall back to the document icon.
        String[] splits = attachmentName.split("\\.");
        String type = FileTypeResolver.resolveType("." + splits[splits.length - 1]);
        switch (type) {
        case "type_folder":
            attachmentIcon.setImageResource(R.mipmap.icon_folder);
            break;
        case "type_document":
            attachmentIcon.setImageResource(R.mipmap.icon_document);
            break;
        case "type_image":
            attachmentIcon.setImageResource(R.mipmap.icon_picture);
            break;
        case "type_audio":
            attachmentIcon.setImageResource(R.mipmap.icon_audio);
            break;
        case "type_video":
            attachmentIcon.setImageResource(R.mipmap.icon_video);
            break;
        default:
            attachmentIcon.setImageResource(R.mipmap.icon_document);
            break;
        }
    }

    /**
     * Fills the form from mail. Null title or content becomes "", recipients are rebuilt by the
     * helper, names go into separate builders for to, cc and bcc, and the online attachments are
     * shown.
     */
    final void showMailDetail() {
        mEditMailTitle.setText(mail.getTitle() == null ? "" : mail.getTitle());
        mEditor.setHtml(mail.getContent() == null ? "" : mail.getContent());
        toUser = ContactsMultiSelectHelper.getInstance().fromMailDetail(mail);
        ccUser = ContactsMultiSelectHelper.getInstance().ccFromMailDetail(mail);
        bccUser = ContactsMultiSelectHelper.getInstance().bccFromMailDetail(mail);
        StringBuilder stringBuilder = new StringBuilder();
        ContactsMultiSelectHelper.getInstance().appendNames(stringBuilder, toUser);
        textToUsersCollapse.setText(stringBuilder.toString());
        textToUsersExpand.setText(stringBuilder.toString());
        StringBuilder stringBuilderCc = new StringBuilder();
        ContactsMultiSelectHelper.getInstance().appendNames(stringBuilderCc, ccUser);
        textCcUsers.setText(stringBuilderCc.toString());
        StringBuilder stringBuilderBcc = new StringBuilder();
        ContactsMultiSelectHelper.getInstance().appendNames(stringBuilderBcc, bccUser);
        textBccUsers.setText(stringBuilderBcc.toString());
        onlineAttachments = mail.getAttachments();
        showOnlineAttachments();
    }
}
