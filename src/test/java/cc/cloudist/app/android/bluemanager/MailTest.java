/*
 * Drives the mail screens end to end against the harness's local server as a logged-in user. It
 * covers folders with unread marks and paging, reading a mail, batch mark, delete, move and
 * permanent delete, and the same actions from the detail screen. It also covers reply, forward and
 * edit-as-new, composing with recipients and a file, saving a draft, a refused send, and search.
 * Helpers read rows and attachments from views, tap toolbar items once menus exist, pick dialog
 * entries and answer screens started for a result; stored and folderOf then check the server's
 * mail area.
 */
package cc.cloudist.app.android.bluemanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import cc.cloudist.app.android.bluemanager.data.local.ContactsMultiSelectHelper.ToUser;
import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;
import cc.cloudist.app.android.bluemanager.view.activity.MailActivity;
import cc.cloudist.app.android.bluemanager.view.activity.MailDetailActivity;
import cc.cloudist.app.android.bluemanager.view.activity.MailNewActivity;
import cc.cloudist.app.android.bluemanager.view.activity.MailSearchActivity;
import jp.wasabeef.richeditor.RichEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mail: mailbox, reading, batch operations, detail actions, reply/forward, compose, search. */
public class MailTest extends AppHarness {

    private static MailActivity openMailbox() throws Exception {
        Activity main = logIn("demo", "zhangsan", "123456");
        main.findViewById(R.id.btn_mail).performClick();
        MailActivity box = next(main);
        // The first page loads asynchronously, so this waits until at least one row has been
        // bound.
        waitFor(() -> rows(box).length() > 0);
        return box;
    }

    private static RecyclerView list(Activity a) {
        // Only the mailbox uses recycler_mail; any other activity passed here is read through
        // recycler_search.
        View v = a.findViewById(a instanceof MailActivity ? R.id.recycler_mail : R.id.recycler_search);
        return ((SuperRecyclerView) v).getRecyclerView();
    }

    /** The titles of the rows shown, "*" marking an unread one. */
    private static String rows(Activity a) {
        // Only laid-out child views are read, so the string covers the rows on screen, not every
        // item in the adapter.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list(a).getChildCount(); i++) {
            View row = list(a).getChildAt(i);
            // An unread mail titled A followed by a read one titled B gives "*A|B|".
            if (row.findViewById(R.id.unread_dot).getVisibility() == View.VISIBLE) out.append('*');
            out.append(((TextView) row.findViewById(R.id.mail_title)).getText()).append('|');
        }
        return out.toString();
    }

    private static <T extends Activity> T open(Activity from, int row) {
        // tap is the harness helper; next returns the activity the tap started, typed to what the
        // caller expects.
        tap(list(from).getChildAt(row));
        return next(from);
    }

    /** Enters bulk mode and selects these rows. */
    private static void select(MailActivity box, int... rows) {
        // The batch button switches the list into selection mode; with no rows given, only that
        // switch happens.
        tap(box.findViewById(R.id.btn_batch_operation));
        for (int row : rows) tap(list(box).getChildAt(row));
    }

    private static String html(Activity a) {
        // The detail screen shows the body in mail_content and compose screens edit it in editor;
        // both are RichEditor views.
        return ((RichEditor) a.findViewById(a instanceof MailDetailActivity ? R.id.mail_content : R.id.editor)).getHtml();
    }

    private static void type(Activity a, String title) {
        ((EditText) a.findViewById(R.id.edit_mail_title)).setText(title);
    }

    /** Answers the activity `a` started for a result, as the host would. */
    private static void answer(Activity a, Intent data) {
        // Takes the next started intent off the shadow's queue and answers it with RESULT_OK, so
        // each call answers one pending start in order.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, data);
    }

    private static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static void pick(int i) {
        // performItemClick needs a row view, so one is built from the dialog's own adapter for
        // position i.
        ListView items = dialog().getListView();
        items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
    }

    /** Taps a toolbar item once the menu is built (a frame after the screen starts). */
    private static void menu(Activity a, int toolbar, int item) throws Exception {
        Menu menu = ((Toolbar) a.findViewById(toolbar)).getMenu();
        // The menu is inflated a frame after the screen starts; acting earlier would find no item.
        waitFor(() -> menu.findItem(item) != null);
        menu.performIdentifierAction(item, 0);
    }

    private static void spinner(MailActivity box, int folder) {
        ((Spinner) box.findViewById(R.id.spinner_mail)).setSelection(folder);
    }

    private static String attachments(Activity a, int id) {
        ViewGroup box = a.findViewById(id);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < box.getChildCount(); i++) {
            TextView name = box.getChildAt(i).findViewById(R.id.text_attachment_name);
            // Children without a name view are skipped, so only attachment rows count.
            if (name != null) out.append(name.getText()).append('|');
        }
        return out.toString();
    }

    /** The server's stored mail with this id, or else the copy `owner` has with this title; null if none. */
    private JsonObject stored(int id, int owner, String title) throws Exception {
        for (JsonElement m : area("mail").getAsJsonArray("mails")) {
            JsonObject mail = m.getAsJsonObject();
            // && binds tighter than ||, so a mail matches on its id, or on owner and title
            // together; passing id 0 searches by owner and title.
            if (mail.get("id").getAsInt() == id || mail.get("owner").getAsInt() == owner
                    && mail.get("title").getAsString().equals(title)) return mail;
        }
        return null;
    }

    private JsonObject stored(int id) throws Exception {
        // A null title never equals a stored title, so only the id can match.
        return stored(id, 0, null);
    }

    private int folderOf(int id) throws Exception {
        // Fails with a NullPointerException once the mail is no longer stored.
        return stored(id).get("folder").getAsInt();
    }

    @Test
    public void mailboxListsFoldersWithUnreadMarksRefreshesAndPages() throws Exception {
        MailActivity box = openMailbox();
        // Four rows are on screen: three unread, the fourth read.
        assertEquals("*项目进度汇报|*周报 第11周|*周报 第10周|周报 第9周|", rows(box));
        assertEquals("王五 11月12日", ((TextView) list(box).getChildAt(0).findViewById(R.id.mail_info)).getText());
        Spinner folders = box.findViewById(R.id.spinner_mail);
        assertEquals("已删除 项目", folders.getItemAtPosition(3) + " " + folders.getItemAtPosition(4));

        // Scrolling near the end of the first ten rows asks for the next page, bringing the total
        // to twelve.
        list(box).scrollToPosition(9);
        waitFor(() -> list(box).getAdapter().getItemCount() == 12);
        // Reaching the end again finds no further page and shows the no-more toast.
        list(box).scrollToPosition(11);
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        list(box).scrollToPosition(0); // a pull to refresh starts at the top
        ((SwipeRefreshLayout.OnRefreshListener) box).onRefresh();
        // Refreshing reloads only the first page, so the count returns to ten.
        waitFor(() -> list(box).getAdapter().getItemCount() == 10);
        // Spinner position 1 lists another folder, which holds one mail.
        spinner(box, 1);
        waitFor(() -> rows(box).equals("会议安排|"));
    }

    @Test
    public void readingAMailShowsItAndMarksItReadOnTheServer() throws Exception {
        MailActivity box = openMailbox();
        MailDetailActivity detail = open(box, 0);
        // Title, sender, recipient line, body HTML and attachment names all come from mail 12.
        waitFor(() -> text(detail, R.id.mail_title).equals("项目进度汇报"));
        assertEquals("王五", text(detail, R.id.sender_name));
        assertEquals("发给 张三", text(detail, R.id.brief_info));
        assertEquals("<p>本周<b>进度</b>正常，详见附件。</p>", html(detail));
        assertEquals("进度表.xlsx|", attachments(detail, R.id.attachments_container));
        // Opening the mail sends a read mark; once the server has stored it, the mailbox row shows
        // without its star.
        waitFor(() -> stored(12).get("read").getAsBoolean());
        assertTrue(rows(box).startsWith("项目进度汇报|"));
    }

    @Test
    public void batchOperationsOnSelectedMails() throws Exception {
        MailActivity box = openMailbox();
        // Entering selection mode with nothing chosen makes delete refuse with a toast.
        select(box);
        box.findViewById(R.id.btn_operation_delete).performClick();
        assertEquals("请至少选择一封邮件", ShadowToast.getTextOfLatestToast());

        // Still in selection mode, rows 0 and 1 are chosen.
        tap(list(box).getChildAt(0));
        tap(list(box).getChildAt(1));
        tap(box.findViewById(R.id.btn_operation_mark));
        assertEquals("标记为？", dialog().getContentView().getText().toString());
        // Confirming marks both as read, so their stars vanish while the third row keeps its own.
        confirm();
        waitFor(() -> rows(box).startsWith("项目进度汇报|周报 第11周|*周报 第10周|"));
        assertTrue(stored(11).get("read").getAsBoolean());

        select(box, 0, 1);
        tap(box.findViewById(R.id.btn_operation_delete));
        assertEquals("确认删除这2个文件吗？", dialog().getContentView().getText().toString());
        // Deleting moves mails 12 and 11 to folder 4 instead of removing them, and the list then
        // starts with the former third row.
        confirm();
        waitFor(() -> rows(box).startsWith("*周报 第10周|"));
        assertTrue(folderOf(12) == 4 && folderOf(11) == 4);

        select(box, 0);
        tap(box.findViewById(R.id.btn_operation_move));
        // The second entry of the move dialog sends mail 10 to folder 5.
        pick(1);
        waitFor(() -> rows(box).startsWith("周报 第9周|"));
        assertEquals(5, folderOf(10));

        // Spinner position 3 lists the two mails just deleted plus one seeded there; in that
        // folder the delete button becomes permanent delete.
        spinner(box, 3);
        waitFor(() -> rows(box).equals("项目进度汇报|周报 第11周|旧通知|"));
        select(box, 2);
        assertEquals("永久删除", text(box, R.id.btn_operation_delete));
        tap(box.findViewById(R.id.btn_operation_delete));
        assertEquals("确认永久删除这1个文件吗？", dialog().getContentView().getText().toString());
        // Permanent delete removes mail 15 from the store altogether.
        confirm();
        waitFor(() -> rows(box).equals("项目进度汇报|周报 第11周|"));
        assertNull(stored(15));
    }

    @Test
    public void detailMarksUnreadMovesAndDeletes() throws Exception {
        MailActivity box = openMailbox();
        MailDetailActivity detail = open(box, 0);
        waitFor(() -> stored(12).get("read").getAsBoolean());
        menu(detail, R.id.toolbar, R.id.toolbar_mark_unread);
        // Marking unread from the detail screen closes it and restores the star on the mailbox
        // row.
        waitFor(() -> rows(box).startsWith("*项目进度汇报|"));
        assertTrue(detail.isFinishing());
        assertFalse(stored(12).get("read").getAsBoolean());

        MailDetailActivity moved = open(box, 1);
        waitFor(() -> text(moved, R.id.mail_title).equals("周报 第11周"));
        menu(moved, R.id.toolbar, R.id.toolbar_move);
        // The second move entry sends mail 11 to folder 5, as in the batch test.
        pick(1);
        waitFor(moved::isFinishing);
        assertEquals(5, folderOf(11));
        waitFor(() -> rows(box).startsWith("*项目进度汇报|*周报 第10周|"));

        MailDetailActivity deleted = open(box, 0);
        waitFor(() -> text(deleted, R.id.mail_title).equals("项目进度汇报"));
        // Delete from the detail screen asks first and, once confirmed, moves mail 12 to folder 4.
        menu(deleted, R.id.toolbar, R.id.toolbar_delete);
        confirm();
        waitFor(() -> rows(box).startsWith("*周报 第10周|"));
        assertEquals(4, folderOf(12));
    }

    @Test
    public void replyForwardAndEditAsNew() throws Exception {
        MailActivity box = openMailbox();
        MailDetailActivity detail = open(box, 0);
        waitFor(() -> text(detail, R.id.mail_title).equals("项目进度汇报"));
        menu(detail, R.id.toolbar, R.id.toolbar_reply);
        // The reply is addressed to the sender, prefixes the title, quotes the original body and
        // carries its attachment as an online one.
        MailNewActivity reply = next(detail);
        assertEquals("王五", text(reply, R.id.to_users_expand));
        assertEquals("回复：项目进度汇报", text(reply, R.id.edit_mail_title));
        assertTrue(html(reply).contains("王五 写道：<br/>\n<blockquote"));
        assertEquals("进度表.xlsx|", attachments(reply, R.id.attachments_online_container));
        menu(reply, R.id.toolbar, R.id.toolbar_single);
        waitFor(reply::isFinishing);
        // Sending stores a copy for owner 2 whose attachments list holds id 1.
        assertEquals("[1]", stored(0, 2, "回复：项目进度汇报").get("attachments").toString());

        // The detail screen is still open, so forward is tried from it and keeps the attachment
        // too.
        menu(detail, R.id.toolbar, R.id.toolbar_forward);
        MailNewActivity forward = next(detail);
        assertEquals("转发：项目进度汇报", text(forward, R.id.edit_mail_title));
        assertEquals("进度表.xlsx|", attachments(forward, R.id.attachments_online_container));

        spinner(box, 1);
        waitFor(() -> rows(box).endsWith("|会议安排|"));
        // Row 1 of the folder at spinner position 1 is opened for edit-as-new, which copies its
        // recipient and title.
        MailDetailActivity sent = open(box, 1);
        waitFor(() -> text(sent, R.id.mail_title).equals("会议安排"));
        menu(sent, R.id.toolbar, R.id.toolbar_edit_as_new);
        MailNewActivity again = next(sent);
        assertEquals("王五", text(again, R.id.to_users_expand));
        assertEquals("会议安排", text(again, R.id.edit_mail_title));
    }

    @Test
    public void composeWithRecipientsAndAFileThenSend() throws Exception {
        MailActivity box = openMailbox();
        menu(box, R.id.toolbar_mail, R.id.toolbar_create);
        MailNewActivity compose = next(box);
        tap(compose.findViewById(R.id.layout_to_user_expand));
        // The recipient picker is started with its title extra and answered below without running.
        assertEquals("选择收件人", shadowOf(compose).peekNextStartedActivity().getStringExtra("intent_title"));
        ToUser to = new ToUser(1, 0, 2, new ArrayList<>(Arrays.asList(3, 2, 5)), new ArrayList<>(Arrays.asList("市场部", "王五", "陈七")));
        answer(compose, new Intent().putExtra("result_selected", Parcels.wrap(to)));
        // The shown recipient text lists the given names in reverse order.
        assertEquals("陈七, 王五, 市场部", text(compose, R.id.to_users_expand));
        type(compose, "周会纪要");
        ((RichEditor) compose.findViewById(R.id.editor)).setHtml("<p>请<b>查收</b></p>");

        // A real file in the cache directory gives the returned file URI something to read.
        File file = new File(compose.getCacheDir(), "预算.txt");
        Files.write(file.toPath(), "minutes".getBytes());
        // Permission is granted first so tapping the add button goes straight to the source
        // dialog.
        shadowOf(compose.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(compose.findViewById(R.id.btn_add_attachment));
        // The first entry of the source dialog starts a content picker, answered with the file's
        // URI.
        pick(0);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(compose).peekNextStartedActivity().getAction());
        answer(compose, new Intent().setData(Uri.fromFile(file)));
        assertEquals("预算.txt|", attachments(compose, R.id.attachments_container));

        menu(compose, R.id.toolbar, R.id.toolbar_single);
        waitFor(compose::isFinishing);
        // Sending stores owner 2's copy with the body and one attachment, whose id is then found
        // by name in the server's attachment list.
        JsonObject received = stored(0, 2, "周会纪要");
        assertEquals("<p>请<b>查收</b></p>", received.get("content").getAsString());
        assertEquals(1, received.getAsJsonArray("attachments").size());
        int sent = received.getAsJsonArray("attachments").get(0).getAsInt();
        assertTrue(area("mail").getAsJsonArray("attachments").toString().contains("{\"id\":" + sent + ",\"name\":\"预算.txt\""));
        // The sender's own copy is stored in folder 2.
        assertEquals(2, stored(0, 1, "周会纪要").get("folder").getAsInt());
        assertTrue(stored(0, 5, "周会纪要") != null && stored(0, 4, "周会纪要") != null); // 陈七 by name, 赵六 through 市场部: no seeded mail
    }

    @Test
    public void leavingAsksToSaveADraftWhichOpensForEditing() throws Exception {
        MailActivity box = openMailbox();
        menu(box, R.id.toolbar_mail, R.id.toolbar_create);
        MailNewActivity empty = next(box);
        // A compose screen with nothing entered closes on back without any dialog.
        empty.onBackPressed();
        assertTrue(empty.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        menu(box, R.id.toolbar_mail, R.id.toolbar_create);
        MailNewActivity kept = next(box);
        type(kept, "预算草案");
        // With a title typed, back asks whether to save a draft; confirming stores it and finishes
        // the screen.
        kept.onBackPressed();
        assertEquals("将此邮件存储为草稿吗？", dialog().getContentView().getText().toString());
        confirm();
        waitFor(kept::isFinishing);
        // Spinner position 2 lists the new draft above a seeded one.
        spinner(box, 2);
        waitFor(() -> rows(box).equals("预算草案|年度计划|"));

        // Opening a draft starts the compose screen, not the detail screen, prefilled with its
        // title and recipient.
        MailNewActivity draft = open(box, 1);
        waitFor(() -> text(draft, R.id.edit_mail_title).equals("年度计划"));
        assertEquals("王五", text(draft, R.id.to_users_expand));
        File file = new File(draft.getCacheDir(), "report.pdf");
        Files.write(file.toPath(), "pdf".getBytes());
        tap(draft.findViewById(R.id.btn_add_attachment));
        // The second source entry starts a screen answered with downloaded-file models; the chosen
        // one is listed as an attachment.
        pick(1);
        answer(draft, new Intent().putExtra("intent_selected_models", Parcels.wrap(new ArrayList<>(Arrays.asList(
                new DownLoadManagerModel(3, "report.pdf", "http://h/report.pdf", file.getPath(), 3, ".pdf", "mail"))))));
        assertEquals("report.pdf|", attachments(draft, R.id.attachments_container));
        menu(draft, R.id.toolbar, R.id.toolbar_single);
        // Sending the draft leaves only the new draft in the folder, no mail 14 in the store, and
        // a copy for owner 2 with one attachment.
        waitFor(() -> rows(box).equals("预算草案|"));
        assertNull(stored(14));
        assertEquals(1, stored(0, 2, "年度计划").getAsJsonArray("attachments").size());
    }

    @Test
    public void sendingWithoutRecipientsShowsTheServersMessage() throws Exception {
        MailActivity box = openMailbox();
        menu(box, R.id.toolbar_mail, R.id.toolbar_create);
        MailNewActivity compose = next(box);
        type(compose, "无人收");
        menu(compose, R.id.toolbar, R.id.toolbar_single);
        // With a title but no recipients, the refusal text comes from the server's reply; the
        // screen stays open and the sender's copy is still stored, in folder 3.
        waitFor(() -> "请选择收件人".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(compose.isFinishing());
        assertEquals(3, stored(0, 1, "无人收").get("folder").getAsInt());
    }

    @Test
    public void searchInAFolderOrEverywhereWithPaging() throws Exception {
        MailActivity box = openMailbox();
        menu(box, R.id.toolbar_mail, R.id.toolbar_search);
        MailSearchActivity search = next(box);
        // The scope starts at the inbox, the folder the mailbox opened on.
        assertEquals("范围： 收件箱", text(search, R.id.text_filter));
        ((EditText) search.findViewById(R.id.edit_search)).setText("周");
        // Typing alone starts the search; results page as in the mailbox, reaching twelve after
        // scrolling.
        waitFor(() -> rows(search).startsWith("*项目进度汇报|*周报 第11周|"));
        list(search).scrollToPosition(9);
        waitFor(() -> list(search).getAdapter().getItemCount() == 12);

        // Clearing the scope filter searches every folder, which finds a mail from outside the
        // inbox.
        tap(search.findViewById(R.id.btn_filter_clear));
        ((EditText) search.findViewById(R.id.edit_search)).setText("开会");
        waitFor(() -> rows(search).equals("会议安排|"));
        // Tapping a search result opens the mail's detail screen.
        assertTrue(open(search, 0) instanceof MailDetailActivity);
    }
}
