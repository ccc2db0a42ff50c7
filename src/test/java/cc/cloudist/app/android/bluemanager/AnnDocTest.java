/*
 * Robolectric tests for announcements, the document tree, the download manager and attaching files
 * to mail, each reading screens as plain text. texts flattens the visible TextViews of a view tree
 * into one space-separated string, rows binds every adapter position into a fresh holder so that
 * off-screen rows count, and heads keeps each row's first word. drag, dragToEnd and pull
 * synthesize MotionEvents, and tests edit the JsonArray returned by table before pulling to
 * refresh. Every DownloadManagerActivity built by manager is kept in managers, and the @After
 * method tears down those still alive and stops FileDownloader.
 */
package cc.cloudist.app.android.bluemanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.*;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService.SharedMainProcessService;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.lang.reflect.*;
import java.util.*;

import cc.cloudist.app.android.bluemanager.data.local.*;
import cc.cloudist.app.android.bluemanager.view.activity.*;

import static android.os.SystemClock.uptimeMillis;
import static com.afollestad.materialdialogs.DialogAction.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** Announcements and documents; downloads and files as mail attachments. */
public class AnnDocTest extends AppHarness {
    /**
     * One entry per manager() call, oldest first. downloads(main, a, b) builds one per name and
     * then the Settings one, so that last manager is managers.get(2); with one name it is
     * managers.get(1).
     */
    private final List<ActivityController<DownloadManagerActivity>> managers = new ArrayList<>();

    @After
    public void closeDownloads() {
        ShadowLooper.idleMainLooper(); // ButterKnife takes taps again once the looper ran
        // Skips managers that closeManager has already destroyed.
        for (ActivityController<?> m : managers) if (!m.get().isDestroyed()) m.pause().stop().destroy();
        // Downloads are paused and the service unbound only after the activities are gone;
        // ObjectCache is cleared last, before the next test.
        FileDownloader.getImpl().pauseAll();
        FileDownloader.getImpl().unBindService();
        ObjectCache.getInstance().clear();
    }

    /** The stand-in server's rows of one area, as other users change them. */
    private JsonArray table(String area) throws Exception {
        return area(area).getAsJsonArray("items");
    }

    private static String texts(View v) {
        // A null view, or an INVISIBLE or GONE one, counts as empty.
        if (v == null || v.getVisibility() != View.VISIBLE) return "";
        String out = v instanceof TextView ? ((TextView) v).getText() + " " : "";
        // Children are joined with spaces and runs of spaces are collapsed, so a row with
        // TextViews "a", a hidden one and "b" reads "a b". Buttons and EditTexts are TextViews, so
        // their text is included too.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out += texts(((ViewGroup) v).getChildAt(i)) + " ";
        return out.trim().replaceAll(" +", " ");
    }

    protected static String text(Activity a, int id) {
        return texts(a.findViewById(id));
    }

    private static RecyclerView list(Activity a, int id) {
        View v = a.findViewById(id);
        // Unwraps a SuperRecyclerView; any other view that is not a RecyclerView throws
        // ClassCastException.
        return v instanceof SuperRecyclerView ? ((SuperRecyclerView) v).getRecyclerView() : (RecyclerView) v;
    }

    /** What each row of the list shows, on screen or not. */
    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter a = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            // Creates a new holder per position and binds it outside layout, so the content it
            // reads does not depend on scrolling.
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            rows.add(texts(h.itemView));
        }
        return rows;
    }

    /** The rows' first words: section headers and announcement titles. */
    private static String heads(RecyclerView list) {
        // Each first word is followed by a space, the last one included: rows "历史公告" and "1月工作例会纪要
        // ..." give "历史公告 1月工作例会纪要 ", which the regexes and endsWith checks expect.
        return rows(list).stream().map(r -> r.split(" ")[0]).reduce("", (a, b) -> a + b + " ");
    }

    private static String shown(RecyclerView list, int row) {
        // Reads the laid-out child at that index, which is a screen slot, not an adapter position.
        return texts(list.getChildAt(row));
    }

    private static void tap(RecyclerView list, String text) throws Exception {
        // Finds the first row whose text contains the fragment; with no match, rows(list).get runs
        // past the end and throws IndexOutOfBoundsException.
        int at = 0;
        while (!rows(list).get(at).contains(text)) at++;
        list.scrollToPosition(at);
        // An effectively final copy of at, because the lambda cannot capture the variable the loop
        // changes.
        int row = at;
        // The holder exists only once the scroll has been laid out.
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    private static void type(Activity a, String text) {
        ((TextView) a.findViewById(R.id.edit_search)).setText(text);
    }

    /** A finger on the view: down at the first y, then moving through the others, up at the last. */
    private static void drag(View v, int... ys) {
        long t = uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            // Two ys give just DOWN and UP. Each event is 500 ms after the previous one in event
            // time, at x 50, so drag(v, 10, 60, 900, 900) is DOWN 10, MOVE 60, MOVE 900, UP 900.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500 * i, action, 50, ys[i], 0));
        }
    }

    /** A slow drag up: the list scrolls to its end and stops. */
    private static void dragToEnd(RecyclerView list) throws Exception {
        // Moving from 300 to 200 starts the scroll and -20000 carries it past the end; the UP at
        // the same y as the last MOVE adds no further motion.
        drag(list, 300, 200, -20000, -20000);
        waitFor(() -> true);
    }

    /** Back at the top, a pull down far enough to refresh. */
    private static void pull(RecyclerView list) throws Exception {
        list.scrollToPosition(0);
        // Waits until the list is at its top, because SwipeRefreshLayout only starts a pull when
        // its child cannot scroll up.
        waitFor(() -> !list.canScrollVertically(-1));
        drag((View) list.getParent(), 10, 60, 900, 900);
        // The spinner's settling animation ends: Robolectric runs it but never tells the view.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        // onAnimationEnd is protected on View, which is why it is called by reflection on child 1
        // of the refresh layout.
        end.invoke(((ViewGroup) list.getParent()).getChildAt(1));
    }

    private static <T extends Activity> T open(Activity from, int button) {
        from.findViewById(button).performClick();
        // Returns the activity that the click started, via next(from).
        return next(from);
    }

    private static void menu(Activity a, int toolbar, int item) {
        ((Toolbar) a.findViewById(toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    private static Activity announcements(Activity main) throws Exception {
        Activity list = open(main, R.id.btn_announcement);
        // Waits for the first page of rows before handing the screen back.
        waitFor(() -> list(list, R.id.recycler_announcement).getAdapter().getItemCount() > 0);
        return list;
    }

    private static Activity documents(Activity main) throws Exception {
        Activity docs = open(main, R.id.btn_document);
        // The root folder opens titled 网盘 with four rows.
        folder(docs, "网盘", 4);
        return docs;
    }

    private static void folder(Activity docs, String name, int rows) throws Exception {
        // Title and row count are checked in one condition, so neither one alone ends the wait.
        waitFor(() -> text(docs, R.id.toolbar_title).equals(name) && rows(list(docs, R.id.recycler_document)).size() == rows);
    }

    /**
     * Builds the download manager the activity started, as the system would, and does the host's
     * part for FileDownloader: reports free disk space, runs the service the manager asked for.
     */
    private RecyclerView manager(Activity from) {
        // Registers fixed block counts for the save root, so StatFs reads on that path return
        // values.
        ShadowStatFs.registerStats(FileDownloadUtils.getDefaultSaveRootPath(), 100000, 100000, 100000);
        // getNextStartedActivity consumes the intent, so each call builds the manager from the
        // latest start.
        managers.add(Robolectric.buildActivity(DownloadManagerActivity.class, shadowOf(from).getNextStartedActivity()).setup());
        Intent service = shadowOf(getApplication()).getNextStartedService();
        // A service is started only when the manager asked for one, with flags 0 and start id 1.
        if (service != null) Robolectric.buildService(SharedMainProcessService.class, service).create().startCommand(0, 1);
        return list(managers.get(managers.size() - 1).get(), R.id.recycler_document);
    }

    private void closeManager() {
        // Destroys only the newest manager; older ones stay in managers for the @After pass.
        managers.get(managers.size() - 1).pause().stop().destroy();
    }

    private static File downloaded(String name) {
        return new File(FileDownloadUtils.getDefaultSaveRootPath(), name);
    }

    /** Downloads root-folder files (文档, tap), then opens Settings → 下载管理. */
    private RecyclerView downloads(Activity main, String... names) throws Exception {
        Activity docs = documents(main);
        for (String name : names) {
            tap(list(docs, R.id.recycler_document), name);
            RecyclerView rows = manager(docs);
            // Each download is waited for until row 0 shows the file's name and its 来自网盘 source,
            // and only then is that manager closed.
            waitFor(() -> shown(rows, 0).matches(name + " .*来自网盘.*"));
            closeManager();
        }
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        // The Settings page's button may not exist right after setCurrentItem, hence the wait.
        waitFor(() -> main.findViewById(R.id.btn_download_manager) != null);
        main.findViewById(R.id.btn_download_manager).performClick();
        RecyclerView rows = manager(main);
        waitFor(() -> !shown(rows, 0).isEmpty());
        return rows;
    }

    @Test
    public void announcementsShowCurrentThenHistoryPageAndRefresh() throws Exception {
        RecyclerView rv = list(announcements(main()), R.id.recycler_announcement);
        // First page: two current announcements under their header, then the history header, one
        // named history row and nine monthly minutes.
        assertTrue(heads(rv).matches("当前公告 年终总结大会通知 元旦放假安排 历史公告 2025年度表彰名单 (1?\\d月工作例会纪要 ){9}"));
        // History rows end with 历史; current ones such as row 2 do not.
        assertTrue(rows(rv).get(4).endsWith(" 历史") && !rows(rv).get(2).endsWith(" 历史"));
        dragToEnd(rv);
        // Dragging to the end loads further rows until the list ends at 1月; the second drag only
        // raises the no-more toast.
        waitFor(() -> heads(rv).endsWith(" 3月工作例会纪要 2月工作例会纪要 1月工作例会纪要 "));
        dragToEnd(rv);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        // JsonParser is lenient, so single quotes and bare keys parse. With end_date far ahead and
        // is_stopped false, the row is expected in the current section.
        table("announcements").add(new JsonParser().parse("{id:30,name:'停电通知',create_datetime:'2026-12-16T08:00:00+0800',"
                + "start_date:'2026-12-16',end_date:'2099-01-01',is_finished:true,is_stopped:false,content:''}"));
        pull(rv);
        // After the refresh the new row heads the current section, and the history ends at 3月
        // instead of 1月.
        waitFor(() -> heads(rv).startsWith("当前公告 停电通知 ") && heads(rv).endsWith(" 3月工作例会纪要 "));
    }

    @Test
    public void announcementDetailShowsHtmlAndAttachments() throws Exception {
        Activity list = announcements(main());
        tap(list(list, R.id.recycler_announcement), "元旦放假安排");
        Activity detail = next(list);
        waitFor(() -> text(detail, R.id.attachments_container).equals("附件 放假安排.pdf"));
        assertEquals("元旦放假安排", text(detail, R.id.announcement_detail_title));
        // The start and end dates are joined with 到.
        assertEquals("2026-12-01 到 2099-12-31", text(detail, R.id.announcement_detail_time));
        // The content is the raw HTML passed to loadDataWithBaseURL.
        assertEquals("<p>元旦放假三天，<b>1月1日</b>至1月3日。</p>",
                shadowOf((WebView) detail.findViewById(R.id.announcement_detail_content)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void announcementSearchPagesAndOpensAResult() throws Exception {
        Activity list = announcements(main());
        menu(list, R.id.toolbar, R.id.toolbar_search);
        Activity search = next(list);
        RecyclerView rv = list(search, R.id.recycler_announcement_search);
        type(search, "例会");
        // The search's first page holds ten monthly minutes, all under the history header.
        waitFor(() -> heads(rv).matches("历史公告 (1?\\d月工作例会纪要 ){10}"));
        dragToEnd(rv);
        waitFor(() -> heads(rv).endsWith(" 2月工作例会纪要 1月工作例会纪要 "));
        dragToEnd(rv);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        type(search, "通知"); // withdrawn ones are found too
        waitFor(() -> heads(rv).equals("当前公告 年终总结大会通知 系统停机维护通知 "));
        tap(rv, "年终总结大会通知");
        // The tapped result carries its id in intent_announcement_id.
        assertEquals(15, shadowOf(search).getNextStartedActivity().getIntExtra("intent_announcement_id", 0));
    }

    @Test
    public void documentsBrowseTheTreeBackUpAndRefresh() throws Exception {
        Activity docs = documents(main());
        RecyclerView rv = list(docs, R.id.recycler_document);
        // Root rows list the two folders first, then the two files.
        assertEquals(asList("规章制度", "项目资料", "员工手册.pdf", "通讯录.xlsx"), rows(rv));
        tap(rv, "项目资料");
        folder(docs, "项目资料", 3);
        tap(rv, "设计稿");
        folder(docs, "设计稿", 1);
        // Back goes up one level, as btn_nav_back does; at the root it finishes the activity.
        docs.onBackPressed();
        folder(docs, "项目资料", 3);
        docs.findViewById(R.id.btn_nav_back).performClick();
        folder(docs, "网盘", 4);
        // A new row with parent 1 appears at the root after the pull, which gives five rows.
        table("documents").add(new JsonParser().parse("{id:40,name:'纪要',parent:1}"));
        pull(rv);
        folder(docs, "网盘", 5);
        docs.onBackPressed();
        assertTrue(docs.isFinishing());
    }

    @Test
    public void aFolderGoneFromTheServerLeavesTheTreeWhereItWas() throws Exception {
        Activity docs = documents(main());
        RecyclerView rv = list(docs, R.id.recycler_document);
        table("documents").remove(1); // 规章制度
        tap(rv, "规章制度");
        // The tap on the removed folder is waited out until the spinner stops. After a pull the
        // root lists three rows, and back from a live folder returns to the root rather than to
        // the removed folder.
        waitFor(() -> !((SwipeRefreshLayout) rv.getParent()).isRefreshing());
        pull(rv);
        folder(docs, "网盘", 3);
        tap(rv, "项目资料");
        folder(docs, "项目资料", 3);
        docs.onBackPressed();
        folder(docs, "网盘", 3);
    }

    @Test
    public void documentFilesAndAttachmentsDownloadWithProgressPauseAndResume() throws Exception {
        Activity main = main();
        Activity docs = documents(main);
        tap(list(docs, R.id.recycler_document), "项目资料");
        folder(docs, "项目资料", 3);
        tap(list(docs, R.id.recycler_document), "产品演示.mp4");
        RecyclerView rv = manager(docs);
        // While the download runs, row 0 shows the speed and downloaded/total; 800000 bytes is
        // 800000 / 1024 = 781.25 K, shown as 781.3K.
        waitFor(() -> shown(rv, 0).matches("产品演示.mp4 \\d+KB/s [1-9][\\d.]*K/781.3K"));
        // A tap pauses the task (speed 0KB/s), and the later tap resumes it.
        rv.getChildAt(0).performClick();
        waitFor(() -> shown(rv, 0).startsWith("产品演示.mp4 0KB/s "));
        Thread.sleep(300); // the user looks, then taps again
        rv.getChildAt(0).performClick();
        // Finished rows show the size and the source folder instead of progress.
        waitFor(() -> shown(rv, 0).equals("产品演示.mp4 781.3K 来自网盘文件夹 项目资料"));
        assertEquals(800000, downloaded("产品演示.mp4").length());
        closeManager();

        Activity list = announcements(main);
        tap(list(list, R.id.recycler_announcement), "年终总结大会通知");
        Activity detail = next(list);
        waitFor(() -> !text(detail, R.id.attachments_container).isEmpty());
        ((ViewGroup) detail.findViewById(R.id.attachments_container)).getChildAt(1).performClick();
        RecyclerView rows = manager(detail);
        // A 72-byte file is shown as 72B.
        waitFor(() -> shown(rows, 0).equals("会议议程.docx 72B 来自公告 年终总结大会通知"));
        assertEquals(72, downloaded("会议议程.docx").length());
    }

    @Test
    public void aFinishedFileOpensInAnotherAppOrToastsWhenNoneCan() throws Exception {
        View row = downloads(main(), "员工手册.pdf").getChildAt(0);
        row.performClick();
        // The manager built from Settings is managers.get(1), because one file was downloaded
        // before it.
        Intent view = shadowOf(managers.get(1).get()).getNextStartedActivity();
        // The file is opened with ACTION_VIEW on its local path.
        assertEquals(Intent.ACTION_VIEW + " " + downloaded("员工手册.pdf"), view.getAction() + " " + view.getData().getPath());
        Thread.sleep(500); // a second tap within 500 ms is ignored
        shadowOf(getApplication()).checkActivities(true); // no app can open it
        row.performClick();
        assertEquals("没有可以打开此文件的应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bulkDeleteAsksThenRemovesTheChosenFiles() throws Exception {
        RecyclerView rv = downloads(main(), "员工手册.pdf", "通讯录.xlsx");
        Activity manager = managers.get(2).get();
        // Bulk mode changes the toolbar title.
        manager.findViewById(R.id.btn_bulk_operation).performClick();
        assertEquals("批量管理", text(manager, R.id.toolbar_title));
        ShadowLooper.idleMainLooper();
        manager.findViewById(R.id.btn_operation_delete).performClick();
        assertNull(ShadowDialog.getLatestDialog()); // nothing chosen
        rv.getChildAt(0).performClick();
        waitFor(() -> ((CheckBox) rv.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        manager.findViewById(R.id.btn_operation_delete).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The prompt states how many files are chosen.
        assertEquals("确认删除这1个文件吗？", confirm.getContentView().getText().toString());
        // Cancelling leaves both files in place; the delete is then asked for again and confirmed.
        confirm.getActionButton(NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        manager.findViewById(R.id.btn_operation_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(POSITIVE).performClick();
        // Row 0 was 通讯录.xlsx, the newer download, so only 员工手册.pdf remains, both on disk and in
        // the stored download list.
        waitFor(() -> rows(rv).equals(asList("员工手册.pdf 43B 来自网盘文件夹 网盘")));
        assertFalse(downloaded("通讯录.xlsx").exists());
        assertEquals(1, AppPreferences.getInstance().getDownloadList().size());
        // Completing bulk mode restores the original title.
        manager.findViewById(R.id.btn_operation_complete).performClick();
        assertEquals("下载管理", text(manager, R.id.toolbar_title));
    }

    @Test
    public void downloadsAreSearchedByName() throws Exception {
        downloads(main(), "员工手册.pdf", "通讯录.xlsx");
        menu(managers.get(2).get(), R.id.toolbar, R.id.toolbar_search);
        Activity search = next(managers.get(2).get());
        RecyclerView rv = list(search, R.id.recycler_search);
        type(search, "手册");
        waitFor(() -> rows(rv).equals(asList("员工手册.pdf 43B 来自网盘文件夹 网盘")));
        type(search, "");
        // An empty query clears the results instead of listing every download.
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void documentSearchPagesAndOpensAResult() throws Exception {
        Activity docs = documents(main());
        menu(docs, R.id.toolbar, R.id.toolbar_search);
        Activity search = next(docs);
        RecyclerView rv = list(search, R.id.recycler_search);
        type(search, "周报");
        // The first page holds ten results, with a folder row ahead of the files.
        waitFor(() -> rows(rv).size() == 10);
        assertEquals(asList("周报 项目资料", "周报 第01周.docx 周报"), rows(rv).subList(0, 2));
        dragToEnd(rv);
        waitFor(() -> rows(rv).size() == 13 && rows(rv).get(12).equals("周报 第12周.docx 周报"));
        // Cleared so the check below sees only the toast from this last drag.
        ShadowToast.reset();
        dragToEnd(rv);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        tap(rv, "周报 项目资料");
        // The default of 1 differs from the expected 9, so a missing extra fails the check.
        assertEquals(9, shadowOf(search).getNextStartedActivity().getIntExtra("intent_folder_id", 1));
    }

    /** Main → 邮件 → 写邮件. */
    private static Activity composeMail(Activity main) {
        Activity mail = open(main, R.id.btn_mail);
        menu(mail, R.id.toolbar_mail, R.id.toolbar_create);
        return next(mail);
    }

    /** The attach button, then 所有文件 (0) or 已下载文件 (1). */
    private static void attachFrom(Activity compose, int source) throws Exception {
        // Idles first, so the attach tap is not dropped as a repeat of an earlier tap.
        ShadowLooper.idleMainLooper();
        compose.findViewById(R.id.btn_add_attachment).performClick();
        ListView sources = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        // The two source items appear only once the dialog's list has been laid out.
        waitFor(() -> sources.getChildCount() == 2);
        sources.performItemClick(sources.getChildAt(source), source, source);
    }

    @Test
    public void downloadedFilesArePickedAsMailAttachments() throws Exception {
        Activity main = main();
        downloads(main, "员工手册.pdf", "通讯录.xlsx");
        Activity compose = composeMail(main);
        attachFrom(compose, 1);
        Intent pick = shadowOf(compose).getNextStartedActivityForResult().intent;
        // The picker is built from the intent that the compose screen started for result, as the
        // system would build it.
        Activity picker = Robolectric.buildActivity(DownloadMultiSelectActivity.class, pick).setup().get();
        RecyclerView rv = list(picker, R.id.recycler_download_multi_select);
        waitFor(() -> rv.getChildCount() == 2);
        // Newest download first, each shown with its size.
        assertEquals(asList("通讯录.xlsx 51B", "员工手册.pdf 43B"), rows(rv));
        rv.getChildAt(1).performClick();
        menu(picker, R.id.toolbar, R.id.toolbar_single);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result is passed back with the original request intent.
        shadowOf(compose).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("员工手册.pdf", text(compose, R.id.attachments_container));
    }

    @Test
    public void aLocalFileIsPickedBehindTheStoragePermission() throws Exception {
        Activity compose = composeMail(main());
        String[] storage = {"android.permission.READ_EXTERNAL_STORAGE"};
        attachFrom(compose, 0);
        // The attach tap requests READ_EXTERNAL_STORAGE before any chooser opens.
        ShadowActivity.PermissionsRequest asked = shadowOf(compose).getLastRequestedPermission();
        assertArrayEquals(storage, asked.requestedPermissions);
        shadowOf(compose.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], true);
        // -1 is PERMISSION_DENIED; with the rationale flag true, the denial produces the plain
        // denied toast.
        compose.onRequestPermissionsResult(0, storage, new int[]{-1});
        assertEquals("没有存储权限，无法选择文件", ShadowToast.getTextOfLatestToast());
        attachFrom(compose, 0); // asked again at once
        assertNotSame(asked, shadowOf(compose).getLastRequestedPermission());
        shadowOf(compose.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], false);
        // With the rationale flag false, a denial counts as never-ask-again and produces the other
        // toast.
        compose.onRequestPermissionsResult(0, storage, new int[]{-1});
        assertEquals("存储权限已被禁止，请在设置中开启", ShadowToast.getTextOfLatestToast());

        attachFrom(compose, 0);
        shadowOf(getApplication()).grantPermissions(storage);
        // 0 is PERMISSION_GRANTED; once the permission is granted, the file chooser starts with
        // ACTION_GET_CONTENT and request code 1004.
        compose.onRequestPermissionsResult(0, storage, new int[]{0});
        ShadowActivity.IntentForResult chooser = shadowOf(compose).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT + " 1004", chooser.intent.getAction() + " " + chooser.requestCode);
        Uri picked = Uri.fromFile(new File(getApplication().getFilesDir(), "报价单.xlsx"));
        shadowOf(compose).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The container lists the name of the picked file.
        assertEquals("报价单.xlsx", text(compose, R.id.attachments_container));
    }
}
