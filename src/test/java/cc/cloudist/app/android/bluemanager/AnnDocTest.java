package cc.cloudist.app.android.bluemanager;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.google.gson.JsonParser;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService.SharedMainProcessService;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.local.ObjectCache;
import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementDetailActivity;
import cc.cloudist.app.android.bluemanager.view.activity.DownloadManagerActivity;
import cc.cloudist.app.android.bluemanager.view.activity.DownloadMultiSelectActivity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs A1–A6 (announcements, documents) and F1–F6 (downloads, attachments from files). */
public class AnnDocTest extends AppHarness {

    private final List<ActivityController<DownloadManagerActivity>> managers = new ArrayList<>();

    @After
    public void closeDownloads() {
        ShadowLooper.idleMainLooper(); // lets ButterKnife take taps again after a test's last one
        for (ActivityController<DownloadManagerActivity> m : managers) if (!m.get().isDestroyed()) m.pause().stop().destroy();
        FileDownloader.getImpl().pauseAll();
        FileDownloader.getImpl().unBindService();
        ObjectCache.getInstance().clear();
    }

    /** The stand-in server's stored rows of one area (the state other clients would change). */
    private com.google.gson.JsonArray table(String area) throws Exception {
        java.lang.reflect.Field db = server.StandInServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return ((JsonObject) db.get(server)).getAsJsonObject(area).getAsJsonArray("items");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts each row of the list shows, one string per row. */
    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter a = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            rows.add(texts(h.itemView, new StringBuilder()).toString().trim());
        }
        return rows;
    }

    private static StringBuilder texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append(' ');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** Taps the first row that shows the text, scrolling it into view first. */
    private static void tap(RecyclerView list, String text) throws Exception {
        List<String> rows = rows(list);
        int i = 0;
        while (!rows.get(i).contains(text)) i++;
        final int at = i;
        list.scrollToPosition(at);
        waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
    }

    /** A finger drag up the list, slow enough not to fling: the list scrolls to its end and stops. */
    private static void dragToEnd(View list) throws Exception {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 50, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 50, -20000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 50, -20000, 0));
        waitFor(() -> true);
    }

    /** Back at the top of the list, a finger pull down far enough to refresh. */
    private static void pull(SwipeRefreshLayout layout, RecyclerView list) throws Exception {
        list.scrollToPosition(0);
        waitFor(() -> !list.canScrollVertically(-1));
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, 60, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 50, 900, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 50, 900, 0));
        // The spinner's settle animation ends: Robolectric runs it but never tells the view, as a display would.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(layout.getChildAt(1));
    }

    private static Activity workbench(String code) throws Exception {
        return logIn("demo", "zhangsan", "123456");
    }

    private static <T extends Activity> T open(Activity main, int button) {
        main.findViewById(button).performClick();
        return next(main);
    }

    /**
     * Builds the download manager the activity started, as the system would, and does the host's
     * part for FileDownloader: reports free disk space and runs the service the manager started.
     */
    private DownloadManagerActivity manager(Activity from) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(FileDownloadUtils.getDefaultSaveRootPath(), 100000, 100000, 100000);
        managers.add(Robolectric.buildActivity(DownloadManagerActivity.class, shadowOf(from).getNextStartedActivity()).setup());
        Intent service = shadowOf(app).getNextStartedService();
        if (service != null) Robolectric.buildService(SharedMainProcessService.class, service).create().startCommand(0, 1);
        return managers.get(managers.size() - 1).get();
    }

    /** What the download row at this place on screen shows. */
    private static String shown(Activity manager, int row) {
        View shown = ((RecyclerView) manager.findViewById(R.id.recycler_document)).getChildAt(row);
        return shown == null ? "" : texts(shown, new StringBuilder()).toString().trim();
    }

    private static byte[] downloaded(String name) throws Exception {
        return Files.readAllBytes(new File(FileDownloadUtils.getDefaultSaveRootPath(), name).toPath());
    }

    private static void menu(Activity a, int item) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void announcementsShowCurrentThenHistoryAndPageAndRefresh() throws Exception {
        Activity list = open(workbench("demo"), R.id.btn_announcement);
        RecyclerView rv = list.findViewById(R.id.recycler_announcement);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        List<String> rows = rows(rv);
        assertEquals(14, rows.size());
        assertEquals("当前公告", rows.get(0));
        assertTrue(rows.get(1).startsWith("年终总结大会通知 ") && !rows.get(1).endsWith("历史"));
        assertTrue(rows.get(2).startsWith("元旦放假安排 "));
        assertEquals("历史公告", rows.get(3));
        assertTrue(rows.get(4).startsWith("2025年度表彰名单 ") && rows.get(4).endsWith("历史"));
        assertTrue(rows.get(13).startsWith("3月工作例会纪要 "));

        dragToEnd(rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 16);
        assertTrue(rows(rv).get(15).startsWith("1月工作例会纪要 "));
        dragToEnd(rv);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());

        JsonObject added = new JsonParser().parse("{\"id\":30,\"name\":\"临时停电通知\",\"create_datetime\":"
                + "\"2026-12-16T08:00:00+0800\",\"start_date\":\"2026-12-16\",\"end_date\":\"2099-01-01\",\"is_finished\":true,"
                + "\"is_stopped\":false,\"content\":\"\",\"attachments\":[]}").getAsJsonObject();
        table("announcements").add(added);
        pull(list.findViewById(R.id.swipe_container), rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 15);
        assertTrue(rows(rv).get(1).startsWith("临时停电通知 "));
    }

    @Test
    public void announcementDetailShowsHtmlAndAttachments() throws Exception {
        Activity list = open(workbench("demo"), R.id.btn_announcement);
        RecyclerView rv = list.findViewById(R.id.recycler_announcement);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        tap(rv, "元旦放假安排");
        Activity detail = next(list);
        waitFor(() -> detail.findViewById(R.id.attachments_container).getVisibility() == View.VISIBLE);
        assertEquals("元旦放假安排", text(detail, R.id.announcement_detail_title));
        assertEquals("2026-12-01 到 2099-12-31", text(detail, R.id.announcement_detail_time));
        assertEquals("<p>元旦放假三天，<b>1月1日</b>至1月3日。</p>",
                shadowOf((WebView) detail.findViewById(R.id.announcement_detail_content)).getLastLoadDataWithBaseURL().data);
        assertEquals("附件 放假安排.pdf ", texts(detail.findViewById(R.id.attachments_container), new StringBuilder()).toString());
    }

    @Test
    public void announcementSearchPagesHistoryAndOpensAResult() throws Exception {
        Activity list = open(workbench("demo"), R.id.btn_announcement);
        menu(list, R.id.toolbar_search);
        Activity search = next(list);
        RecyclerView rv = search.findViewById(R.id.recycler_announcement_search);
        ((TextView) search.findViewById(R.id.edit_search)).setText("例会");
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
        assertEquals("历史公告", rows(rv).get(0));
        assertTrue(rows(rv).get(1).startsWith("11月工作例会纪要 "));
        dragToEnd(rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        assertTrue(rows(rv).get(11).startsWith("1月工作例会纪要 "));
        dragToEnd(rv);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());

        ((TextView) search.findViewById(R.id.edit_search)).setText("通知");
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("当前公告", rows(rv).get(0));
        assertTrue(rows(rv).get(2).startsWith("系统停机维护通知 "));
        tap(rv, "年终总结大会通知");
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(AnnouncementDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(15, opened.getIntExtra("intent_announcement_id", -1));
        search.findViewById(R.id.btn_cancel).performClick();
        assertTrue(search.isFinishing());
    }

    private static List<String> documents(Activity docs) {
        return rows(((SuperRecyclerView) docs.findViewById(R.id.recycler_document)).getRecyclerView());
    }

    private static void openDocument(Activity docs, String name) throws Exception {
        tap(((SuperRecyclerView) docs.findViewById(R.id.recycler_document)).getRecyclerView(), name);
    }

    private static void waitForFolder(Activity docs, String name, int rows) throws Exception {
        waitFor(() -> text(docs, R.id.toolbar_title).equals(name) && documents(docs).size() == rows);
    }

    @Test
    public void documentsBrowseTheFolderTreeBackUpAndRefresh() throws Exception {
        Activity docs = open(workbench("demo"), R.id.btn_document);
        waitForFolder(docs, "网盘", 4);
        assertEquals(asList("规章制度", "项目资料", "员工手册.pdf", "通讯录.xlsx"), documents(docs));
        openDocument(docs, "项目资料");
        waitForFolder(docs, "项目资料", 3);
        assertEquals(asList("设计稿", "产品演示.mp4", "周报"), documents(docs));
        openDocument(docs, "设计稿");
        waitForFolder(docs, "设计稿", 1);
        assertEquals(asList("首页设计.png"), documents(docs));
        docs.onBackPressed();
        waitForFolder(docs, "项目资料", 3);
        docs.findViewById(R.id.btn_nav_back).performClick();
        waitForFolder(docs, "网盘", 4);

        table("documents").add(new JsonParser().parse("{\"id\":40,\"name\":\"会议纪要\",\"parent\":1}"));
        SuperRecyclerView list = docs.findViewById(R.id.recycler_document);
        pull(list.getSwipeToRefresh(), list.getRecyclerView());
        waitForFolder(docs, "网盘", 5);
        assertEquals("会议纪要", documents(docs).get(4));
        docs.onBackPressed();
        assertTrue(docs.isFinishing());
    }

    @Test
    public void aFolderGoneFromTheServerLeavesTheTreeWhereItWas() throws Exception {
        Activity docs = open(workbench("demo"), R.id.btn_document);
        waitForFolder(docs, "网盘", 4);
        table("documents").remove(1); // 规章制度, deleted meanwhile
        openDocument(docs, "规章制度");
        SuperRecyclerView list = docs.findViewById(R.id.recycler_document);
        waitFor(() -> !list.getSwipeToRefresh().isRefreshing());
        pull(list.getSwipeToRefresh(), list.getRecyclerView());
        waitForFolder(docs, "网盘", 3);
        openDocument(docs, "项目资料");
        waitForFolder(docs, "项目资料", 3);
        docs.onBackPressed();
        waitForFolder(docs, "网盘", 3);
    }

    @Test
    public void openingADocumentFileDownloadsIt() throws Exception {
        Activity docs = open(workbench("demo"), R.id.btn_document);
        waitForFolder(docs, "网盘", 4);
        openDocument(docs, "员工手册.pdf");
        DownloadManagerActivity manager = manager(docs);
        waitFor(() -> shown(manager, 0).endsWith("来自网盘文件夹 网盘"));
        assertEquals("员工手册.pdf 43B 来自网盘文件夹 网盘", shown(manager, 0));
        assertEquals("%PDF-1.4 员工手册：第一章 总则。", new String(downloaded("员工手册.pdf"), "UTF-8"));
        managers.get(0).pause().stop().destroy();
        openDocument(docs, "员工手册.pdf"); // the same file again: listed once, not fetched again
        DownloadManagerActivity again = manager(docs);
        waitFor(() -> !shown(again, 0).isEmpty());
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.recycler_document)).getAdapter().getItemCount());
    }

    @Test
    public void downloadsShowProgressPauseResumeAndComeFromAnnouncementsToo() throws Exception {
        Activity main = workbench("demo");
        Activity docs = open(main, R.id.btn_document);
        waitForFolder(docs, "网盘", 4);
        openDocument(docs, "项目资料");
        waitForFolder(docs, "项目资料", 3);
        openDocument(docs, "产品演示.mp4");
        DownloadManagerActivity manager = manager(docs);
        waitFor(() -> shown(manager, 0).matches("产品演示.mp4 \\d+KB/s [1-9][\\d.]*K/781.3K"));
        RecyclerView rv = manager.findViewById(R.id.recycler_document);
        rv.getChildAt(0).performClick();
        waitFor(() -> shown(manager, 0).startsWith("产品演示.mp4 0KB/s "));
        String paused = shown(manager, 0);
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(paused, shown(manager, 0));
        rv.getChildAt(0).performClick();
        waitFor(() -> shown(manager, 0).equals("产品演示.mp4 781.3K 来自网盘文件夹 项目资料"));
        assertEquals(800000, downloaded("产品演示.mp4").length);
        assertEquals(123, downloaded("产品演示.mp4")[123]);
        managers.get(0).pause().stop().destroy();

        Activity list = open(main, R.id.btn_announcement);
        RecyclerView announcements = list.findViewById(R.id.recycler_announcement);
        waitFor(() -> announcements.getAdapter().getItemCount() > 0);
        tap(announcements, "年终总结大会通知");
        Activity detail = next(list);
        waitFor(() -> detail.findViewById(R.id.attachments_container).getVisibility() == View.VISIBLE);
        ((ViewGroup) detail.findViewById(R.id.attachments_container)).getChildAt(1).performClick();
        DownloadManagerActivity fromAnnouncement = manager(detail);
        waitFor(() -> shown(fromAnnouncement, 0).endsWith("来自公告 年终总结大会通知"));
        assertEquals("产品演示.mp4 781.3K 来自网盘文件夹 项目资料", shown(fromAnnouncement, 1));
        assertEquals("年终总结大会议程：一、致辞；二、总结；三、表彰。", new String(downloaded("会议议程.docx"), "UTF-8"));
    }

    @Test
    public void documentSearchPagesResultsAndOpensOne() throws Exception {
        Activity docs = open(workbench("demo"), R.id.btn_document);
        waitForFolder(docs, "网盘", 4);
        menu(docs, R.id.toolbar_search);
        Activity search = next(docs);
        RecyclerView rv = ((SuperRecyclerView) search.findViewById(R.id.recycler_search)).getRecyclerView();
        ((TextView) search.findViewById(R.id.edit_search)).setText("周报");
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("周报 项目资料", rows(rv).get(0));
        assertEquals("周报 第01周.docx 周报", rows(rv).get(1));
        dragToEnd(rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 13);
        assertEquals("周报 第12周.docx 周报", rows(rv).get(12));
        ShadowToast.reset();
        dragToEnd(rv);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        tap(rv, "周报 项目资料");
        assertEquals(9, shadowOf(search).getNextStartedActivity().getIntExtra("intent_folder_id", 1));
    }

    /** Downloads these files of the root folder (文档 → tap each), one manager screen after another. */
    private void download(Activity main, String... names) throws Exception {
        Activity docs = open(main, R.id.btn_document);
        waitForFolder(docs, "网盘", 4);
        for (String name : names) {
            openDocument(docs, name);
            DownloadManagerActivity manager = manager(docs);
            waitFor(() -> shown(manager, 0).startsWith(name) && shown(manager, 0).contains("来自网盘"));
            managers.get(managers.size() - 1).pause().stop().destroy();
        }
    }

    /** Settings tab → 下载管理. */
    private DownloadManagerActivity settingsDownloads(Activity main) throws Exception {
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        waitFor(() -> main.findViewById(R.id.btn_download_manager) != null);
        main.findViewById(R.id.btn_download_manager).performClick();
        DownloadManagerActivity manager = manager(main);
        waitFor(() -> !shown(manager, 0).isEmpty());
        return manager;
    }

    @Test
    public void aFinishedFileOpensInAnotherAppOrToastsWhenNoneCan() throws Exception {
        Activity main = workbench("demo");
        download(main, "员工手册.pdf");
        DownloadManagerActivity manager = settingsDownloads(main);
        assertEquals("员工手册.pdf 43B 来自网盘文件夹 网盘", shown(manager, 0));
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        View row = ((RecyclerView) manager.findViewById(R.id.recycler_document)).getChildAt(0);
        row.performClick();
        Intent view = shadowOf(manager).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(new File(FileDownloadUtils.getDefaultSaveRootPath(), "员工手册.pdf").getPath(), view.getData().getPath());
        row.performClick(); // a second tap within 500 ms counts as the same tap
        assertNull(shadowOf(manager).getNextStartedActivity());

        Thread.sleep(500);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app on the device opens it
        row.performClick();
        assertEquals("没有可以打开此文件的应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bulkDeleteAsksThenRemovesTheChosenFiles() throws Exception {
        Activity main = workbench("demo");
        download(main, "员工手册.pdf", "通讯录.xlsx");
        DownloadManagerActivity manager = settingsDownloads(main);
        RecyclerView rv = manager.findViewById(R.id.recycler_document);
        assertTrue(shown(manager, 0).startsWith("通讯录.xlsx ") && shown(manager, 1).startsWith("员工手册.pdf "));
        manager.findViewById(R.id.btn_bulk_operation).performClick();
        assertEquals("批量管理", text(manager, R.id.toolbar_title));
        assertEquals(View.GONE, manager.findViewById(R.id.btn_nav_back).getVisibility());
        waitFor(() -> true);
        manager.findViewById(R.id.btn_operation_delete).performClick();
        assertNull(ShadowDialog.getLatestDialog()); // nothing chosen, nothing asked
        waitFor(() -> true);
        rv.getChildAt(0).performClick();
        waitFor(() -> ((CheckBox) rv.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        manager.findViewById(R.id.btn_operation_delete).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认删除这1个文件吗？", confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(2, rv.getAdapter().getItemCount());
        waitFor(() -> true);
        manager.findViewById(R.id.btn_operation_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(shown(manager, 0).startsWith("员工手册.pdf "));
        assertFalse(new File(FileDownloadUtils.getDefaultSaveRootPath(), "通讯录.xlsx").exists());
        assertEquals(1, AppPreferences.getInstance().getDownloadList().size());
        manager.findViewById(R.id.btn_operation_complete).performClick();
        assertEquals("下载管理", text(manager, R.id.toolbar_title));
    }

    @Test
    public void downloadsAreSearchedByName() throws Exception {
        Activity main = workbench("demo");
        download(main, "员工手册.pdf", "通讯录.xlsx");
        DownloadManagerActivity manager = settingsDownloads(main);
        menu(manager, R.id.toolbar_search);
        Activity search = next(manager);
        RecyclerView rv = search.findViewById(R.id.recycler_search);
        ((TextView) search.findViewById(R.id.edit_search)).setText("手册");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(asList("员工手册.pdf 43B 来自网盘文件夹 网盘"), rows(rv));
        ((TextView) search.findViewById(R.id.edit_search)).setText("");
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /** Main → 邮件 → 写邮件, then the attach button and this choice of the file-source list. */
    private static Activity composeMail(Activity main) {
        Activity mail = open(main, R.id.btn_mail);
        ((Toolbar) mail.findViewById(R.id.toolbar_mail)).getMenu().performIdentifierAction(R.id.toolbar_create, 0);
        return next(mail);
    }

    private static void attachFrom(Activity compose, int source) throws Exception {
        ShadowLooper.idleMainLooper();
        compose.findViewById(R.id.btn_add_attachment).performClick();
        ListView sources = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        waitFor(() -> sources.getChildCount() == 2);
        sources.performItemClick(sources.getChildAt(source), source, source);
    }

    @Test
    public void downloadedFilesArePickedAsMailAttachments() throws Exception {
        Activity main = workbench("demo");
        download(main, "员工手册.pdf", "通讯录.xlsx");
        Activity compose = composeMail(main);
        attachFrom(compose, 1); // 已下载文件
        ShadowActivity.IntentForResult pick = shadowOf(compose).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(DownloadMultiSelectActivity.class, pick.intent).setup().get();
        RecyclerView rv = ((SuperRecyclerView) picker.findViewById(R.id.recycler_download_multi_select)).getRecyclerView();
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals("选择文件", text(picker, R.id.toolbar_title));
        assertEquals(asList("通讯录.xlsx 51B", "员工手册.pdf 43B"), rows(rv));
        rv.getChildAt(1).performClick();
        waitFor(() -> ((CheckBox) rv.getChildAt(1).findViewById(R.id.checkbox)).isChecked());
        menu(picker, R.id.toolbar_single);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(compose).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("员工手册.pdf ", texts(compose.findViewById(R.id.attachments_container), new StringBuilder()).toString());

        attachFrom(compose, 1); // the picker opens with the files already chosen
        Activity again = Robolectric.buildActivity(DownloadMultiSelectActivity.class,
                shadowOf(compose).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView rows = ((SuperRecyclerView) again.findViewById(R.id.recycler_download_multi_select)).getRecyclerView();
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(((CheckBox) rows.getChildAt(1).findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void aLocalFileIsPickedBehindTheStoragePermission() throws Exception {
        Activity compose = composeMail(workbench("demo"));
        String storage = Manifest.permission.READ_EXTERNAL_STORAGE;
        String[] asked = {storage};
        attachFrom(compose, 0); // 所有文件
        ShadowActivity.PermissionsRequest first = shadowOf(compose).getLastRequestedPermission();
        assertEquals(storage, first.requestedPermissions[0]);
        shadowOf(compose.getPackageManager()).setShouldShowRequestPermissionRationale(storage, true);
        compose.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("没有存储权限，无法选择文件", ShadowToast.getTextOfLatestToast());

        attachFrom(compose, 0); // asked again at once, no explanation shown
        assertNotSame(first, shadowOf(compose).getLastRequestedPermission());
        shadowOf(compose.getPackageManager()).setShouldShowRequestPermissionRationale(storage, false);
        compose.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("存储权限已被禁止，请在设置中开启", ShadowToast.getTextOfLatestToast());

        attachFrom(compose, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        compose.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult chooser = shadowOf(compose).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        assertEquals(1004, chooser.requestCode);
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "报价单.xlsx");
        shadowOf(compose).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals("报价单.xlsx ", texts(compose.findViewById(R.id.attachments_container), new StringBuilder()).toString());
    }
}
