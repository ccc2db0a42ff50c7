/*
 * Robolectric tests for the workflow module. Each test opens the list as the default user, acts
 * through views and through the toolbar of the fragment on top, then reads the server's stored
 * data back through area("workflow") to check what was recorded. Tests also edit that data
 * directly to simulate changes made elsewhere. Lookups go through find(), which searches only
 * visible views, because form activities stack fragments whose hidden views reuse the same ids.
 * Recyclers are laid out on a tall area, so every loaded row is a child and the list stands at its
 * end, which triggers paging. Pickers are answered by handing a result back to the activity that
 * started them.
 */
package cc.cloudist.app.android.bluemanager;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import cc.cloudist.app.android.bluemanager.data.model.DownLoadManagerModel;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowActivity;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowFilterActivity;
import jp.wasabeef.richeditor.RichEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;
import static org.robolectric.shadows.ShadowToast.showedToast;

/** Workflows: lists, search, forms, approval, operations and creation. */
public class WorkflowTest extends AppHarness {
    /**
     * Ids of the workflow list, the next-node choice list and the handler choice list, used
     * throughout the tests.
     */
    private static final int LIST = R.id.recycler_workflow, NODES = R.id.recycler_next_node, USERS = R.id.recycler_select_process_user;

    /**
     * Held as a controller so the filter test can pause and resume the list around the filter
     * screen.
     */
    private ActivityController<WorkflowActivity> listScreen;

    /** Main → Workbench 工作流 as zhangsan: the todo list. */
    private WorkflowActivity openList() throws Exception {
        Activity main = logIn("demo", "zhangsan", "123456");
        main.findViewById(R.id.btn_workflow).performClick();
        // Builds the list from the intent the button started, through a controller rather than
        // next(), so the test controls its lifecycle.
        listScreen = Robolectric.buildActivity(WorkflowActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // The first page loads asynchronously; an empty string means no rows yet.
        waitFor(() -> rows(listScreen.get(), LIST).length() > 0);
        return listScreen.get();
    }

    /** Laid out on a tall screen, so the list also stands at its end. */
    private static RecyclerView recycler(Activity a, int id) {
        View v = find(a, id);
        // A SuperRecyclerView wraps the actual RecyclerView, which is the one holding the rows.
        RecyclerView r = v instanceof SuperRecyclerView ? ((SuperRecyclerView) v).getRecyclerView() : (RecyclerView) v;
        r.measure(0, 0);
        // A 480 by 8000 layout makes every loaded row a child. Each call lays the list out again,
        // so a list sitting at its end can be prompted to load more, which is why the tests call
        // this again to get the no-more toast.
        r.layout(0, 0, 480, 8000);
        return r;
    }

    /** A line per row: name|start user|badge for workflows, else the row's first text. */
    private static String rows(Activity a, int id) {
        RecyclerView r = recycler(a, id);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < r.getChildCount(); i++) {
            View row = r.getChildAt(i);
            // Rows with a workflow name view become "name|start user|badge"; any other row gives
            // its first text. Each row ends with a newline, so an empty list gives "".
            out.append(row.findViewById(R.id.text_workflow_name) == null ? firstText(row) : text(row, R.id.text_workflow_name)
                    + "|" + text(row, R.id.text_user_name) + "|" + text(row, R.id.badge_state)).append('\n');
        }
        return out.toString();
    }

    private static String firstText(View v) {
        // A TextView returns its text even when empty; the parent's loop then moves on, so the
        // first non-empty text in preorder wins.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        String t = "";
        for (int i = 0; v instanceof ViewGroup && t.isEmpty() && i < ((ViewGroup) v).getChildCount(); i++) {
            t = firstText(((ViewGroup) v).getChildAt(i));
        }
        return t;
    }

    protected static String text(Activity a, int id) {
        // Uses find, so the text comes from the visible view with this id; when none is visible,
        // the cast target is null and reading it throws.
        return ((TextView) find(a, id)).getText().toString();
    }

    /** On the screen on top: hidden fragments skipped. */
    private static <T extends View> T find(Activity a, int id) {
        // Starts from the window's decor view, so the toolbar and the fragment contents are both
        // searched.
        return visible(a.getWindow().getDecorView(), id);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T visible(View root, int id) {
        // Any view that is not VISIBLE cuts off its whole subtree, which is how hidden fragments
        // are skipped.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return (T) root;
        T found = null;
        // Stops at the first match in preorder; null means no visible view has the id.
        for (int i = 0; root instanceof ViewGroup && found == null && i < ((ViewGroup) root).getChildCount(); i++) {
            found = visible(((ViewGroup) root).getChildAt(i), id);
        }
        return found;
    }

    private static void pick(Activity a, int list, int row) {
        // getChildAt uses the laid-out position, which equals the adapter position here because
        // the tall layout never scrolls.
        tap(recycler(a, list).getChildAt(row));
    }

    private static void tap(Activity a, int id) {
        tap(find(a, id));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) find(a, id)).setText(text);
    }

    /** The toolbar of the fragment on top; taps its item (0: the first, i.e. submit) unless -1. */
    private static Toolbar menu(Activity a, int item) {
        Toolbar bar = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // The last visible fragment in the manager's list is taken as the one on top; a
            // fragment without a toolbar would fail here.
            if (f.isVisible()) bar = f.getView().findViewById(R.id.toolbar);
        }
        // Item 0 means the first menu item's real id, i.e. submit, and -1 fires nothing and only
        // returns the toolbar.
        if (item != -1) bar.getMenu().performIdentifierAction(item == 0 ? bar.getMenu().getItem(0).getItemId() : item, 0);
        // Runs the work the menu action posted, so results can be read as soon as this returns.
        ShadowLooper.idleMainLooper();
        return bar;
    }

    private static Activity open(WorkflowActivity list, int row) throws Exception {
        pick(list, LIST, row);
        Activity form = next(list);
        // The form's root layout stays hidden until the flow data has loaded.
        waitFor(() -> form.findViewById(R.id.root_layout).getVisibility() == View.VISIBLE);
        return form;
    }

    private static void show(WorkflowActivity list, int type, String first) throws Exception {
        ((Spinner) list.findViewById(R.id.spinner_workflow)).setSelection(type);
        waitFor(() -> rows(list, LIST).startsWith(first));
    }

    private static ViewGroup field(Activity a, int i) {
        // The children of form_container are the form's fields in order, so `i` is the field's
        // index.
        return (ViewGroup) ((ViewGroup) find(a, R.id.form_container)).getChildAt(i);
    }

    /** Answers what `from` started last (a picker) as the host would. */
    private static void answer(Activity from, Intent data) {
        // getNextStartedActivity consumes the intent, so each opened picker must be answered once.
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivity(), Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
    }

    private static void pickContact(Activity form, int row, int id, String name) {
        tap(form, row);
        // The contact picker's answer carries the contact's id and name as extras.
        answer(form, new Intent().putExtra("intent_contact_id", id).putExtra("intent_contact_name", name));
    }

    /** 附件 → 已下载文件, answered with 报价单.txt as the download picker would. */
    private static void attach(Activity form) throws Exception {
        tap(form, R.id.btn_add_attachment);
        ListView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the attachment dialog is chosen by clicking the adapter's own view for that
        // position.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        File file = new File(Files.createTempDirectory("wf").toFile(), "报价单.txt");
        // A real file is written so the app can read it; its four characters take three bytes each
        // in UTF-8, which gives the 12 passed as the size below.
        Files.write(file.toPath(), "病假三天".getBytes("UTF-8"));
        DownLoadManagerModel model = new DownLoadManagerModel(null, "报价单.txt", null, file.getPath(), 12, "txt", null);
        answer(form, new Intent().putExtra("intent_selected_models", Parcels.wrap(new ArrayList<>(Collections.singletonList(model)))));
    }

    private JsonObject flow(int id) throws Exception {
        // A linear search by id; it returns null when no flow matches, and callers then fail on
        // their next call.
        for (JsonElement f : area("workflow").getAsJsonArray("flows")) {
            if (f.getAsJsonObject().get("id").getAsInt() == id) return f.getAsJsonObject();
        }
        return null;
    }

    /** A key of the flow's state: "node", "user", ... or "history.opinion" (of its latest step). */
    private String state(int flow, String key) throws Exception {
        JsonObject f = flow(flow);
        // History entry 0 is taken as the latest step.
        if (key.startsWith("history.")) f = f.getAsJsonArray("history").get(0).getAsJsonObject();
        // For a plain key, indexOf returns -1, so substring(0) keeps the whole key. The JSON text
        // has its quotes removed, so a value like ["a"] reads as [a].
        return f.get(key.substring(key.indexOf('.') + 1)).toString().replace("\"", "");
    }

    @Test
    public void listsByTypeRefreshesAndPages() throws Exception {
        WorkflowActivity list = openList();
        // The first two rows are the pending flow the user must handle and the user's own flow.
        assertTrue(rows(list, LIST).startsWith("王五的请假申请|王五|待处理\n张三的采购申请|张三|开始\n"));
        // ten rows fit on the screen, so the list stands at its end: the next page follows, then no more
        waitFor(() -> recycler(list, LIST).getAdapter().getItemCount() == 13);
        // Laying the list out again at its end after the 13th row prompts the no-more toast.
        recycler(list, LIST);
        assertEquals("没有更多了", getTextOfLatestToast());

        show(list, 1, "张三的采购申请");
        assertEquals("张三的采购申请|张三|开始\n张三的请假申请|张三|进行中\n张三的年假申请|张三|已结束\n", rows(list, LIST));
        // Rows of type 4 cannot be opened on the phone, and tapping one only shows a toast.
        show(list, 4, "上级来文登记");
        pick(list, LIST, 0);
        assertEquals("该流程不支持在手机上查看", getTextOfLatestToast());
        // Adding id 1, the logged-in user, to flow 1's forwarded list and refreshing brings that
        // flow into this list.
        flow(1).getAsJsonArray("forwarded").add(1);
        list.onRefresh();
        waitFor(() -> rows(list, LIST).startsWith("张三的请假申请"));
    }

    @Test
    public void filtersByCategory() throws Exception {
        WorkflowActivity list = openList();
        tap(list, R.id.layout_filter);
        // peek keeps the intent for the later receiveResult, while the next line consumes it to
        // build the filter screen.
        Intent toFilter = shadowOf(list).peekNextStartedActivity();
        Activity filter = Robolectric.buildActivity(WorkflowFilterActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().recreate().get(); // outlasts a turn of the phone
        // Pausing the list matches its state while the filter screen is on top.
        listScreen.pause();
        tap(filter, R.id.layout_filter_category);
        waitFor(() -> rows(filter, R.id.recycler_select_workflow_category).equals("行政\n财务\n公文\n"));
        pick(filter, R.id.recycler_select_workflow_category, 1);
        assertEquals("财务", text(filter, R.id.text_filter_category));
        // Going back sets the filter's result; the test delivers it to the list and then resumes
        // the list, which reloads with the new scope.
        filter.onBackPressed();
        shadowOf(list).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        listScreen.resume();
        assertEquals("范围: 财务;", text(list, R.id.text_has_filter));
        waitFor(() -> rows(list, LIST).equals("张三的采购申请|张三|开始\n"));
    }

    @Test
    public void searchesWithScopeAndPaging() throws Exception {
        WorkflowActivity list = openList();
        ((Toolbar) list.findViewById(R.id.toolbar_workflow)).getMenu().performIdentifierAction(R.id.toolbar_search, 0);
        Activity search = next(list);
        // The search screen inherits the list's current scope.
        assertEquals("范围:待处理; ", text(search, R.id.text_filter));
        type(search, R.id.edit_search, "请假");
        // Two pages arrive, 12 results in all, because the tall layout leaves the list at its end.
        waitFor(() -> recycler(search, R.id.recycler_search).getAdapter().getItemCount() == 12);
        recycler(search, R.id.recycler_search);
        assertEquals("没有更多了", getTextOfLatestToast());
        tap(search, R.id.btn_clear_filter); // scope: all
        waitFor(() -> rows(search, R.id.recycler_search).endsWith("张三的年假申请|张三|已结束\n"));
    }

    @Test
    public void reviewsAFormWithWhatTheRoleAllows() throws Exception {
        WorkflowActivity list = openList();
        Activity form = open(list, 0);
        // The flow's header shows the initiator's comment, the initiator, the current step and the
        // current handler.
        assertTrue(screen(form).contains("王五的附加意见\n  请张经理批准\n  发起人\n  王五\n  当前步骤\n  部门审批\n  当前处理人\n  张三\n"));
        assertEquals("家里有事 病假", text(field(form, 0), R.id.edittext_form_input) + " " + text(field(form, 1), R.id.text_form_select));
        // Earlier fields are read only for this role; only the opinion field below stays editable.
        assertFalse(field(form, 0).findViewById(R.id.edittext_form_input).isEnabled());
        assertEquals(R.id.radio_yes, ((RadioGroup) field(form, 2).findViewById(R.id.radio_form_checkbox)).getCheckedRadioButtonId());
        assertTrue(field(form, 3).findViewById(R.id.edittext_form_multi_input).isEnabled());
        // -1 returns the toolbar without firing anything; the delegate item is present because the
        // user is the current handler.
        assertTrue(menu(form, -1).getMenu().findItem(R.id.toolbar_delegate) != null);
        tap(form, R.id.layout_workflow_current_node);
        // Tapping the current node shows its full name in a dialog.
        assertEquals("部门负责人审批", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        tap(((ViewGroup) form.findViewById(R.id.attachments_online_container)).getChildAt(0));
        // Opening an online attachment starts the download screen and passes the flow's name.
        assertEquals("王五的请假申请", shadowOf(form).getNextStartedActivity().getStringExtra("intent_file_download_from_workflow_name"));

        // wangwu's turn: all read only (审批意见 as rich text, 无 when empty), no approve bar, no delegation
        show(list, 1, "张三的采购申请");
        form = open(list, 1);
        assertEquals("王五", text(form, R.id.text_workflow_current_user));
        // An empty rich-text value is shown as the placeholder text.
        assertEquals("无", ((RichEditor) field(form, 3).findViewById(R.id.richeditor_form_multi_input)).getHtml());
        assertEquals(View.GONE, form.findViewById(R.id.bottom_bar).getVisibility());
        assertNull(menu(form, -1).getMenu().findItem(R.id.toolbar_delegate));
    }

    @Test
    public void approvesWithOpinionAndAttachment() throws Exception {
        WorkflowActivity list = openList();
        Activity form = open(list, 0);
        tap(form, R.id.btn_approve);
        // The approve button checks required fields first, so the empty opinion is rejected.
        assertEquals("请填写必填项", getTextOfLatestToast());
        type(form, R.id.edittext_form_multi_input, "同意");
        attach(form);
        assertEquals("报价单.txt", text(form.findViewById(R.id.attachments_container), R.id.text_attachment_name));
        // With the fields filled, approving moves on to the page where the next node is chosen.
        tap(form, R.id.btn_approve);
        tap(form, R.id.layout_workflow_next_node);
        assertEquals("结束\n驳回\n", rows(form, NODES));
        pick(form, NODES, 0);
        // The end node needs no handler, so the handler row is not shown at all.
        assertNull(find(form, R.id.layout_workflow_process_user));
        type(form, R.id.edittext_workflow_option, "注意休息");
        menu(form, 0);
        waitFor(form::isFinishing);
        assertTrue(showedToast("处理成功"));
        // The values follow field order; fields that were never touched stay null.
        assertEquals("[家里有事,病假,true,同意,null,null]", state(2, "values"));
        assertEquals("13", state(2, "node"));
        assertEquals("注意休息", state(2, "history.opinion"));
        assertTrue(state(2, "attachments").contains("name:报价单.txt"));
        waitFor(() -> rows(list, LIST).startsWith("张三的采购申请"));
    }

    @Test
    public void choosesTheHandlerAsTheNextNodePermits() throws Exception {
        Activity form = open(openList(), 1);
        tap(form, R.id.btn_approve);
        menu(form, 0);
        // Submitting without a node picked is rejected first.
        assertEquals("请选择提交类型", getTextOfLatestToast());
        tap(form, R.id.layout_workflow_next_node);
        assertEquals("经理审批\n财务审批\n指定经办\n", rows(form, NODES));
        pick(form, NODES, 2); // open: anyone, through the contact picker
        menu(form, 0);
        assertEquals("请选择处理人", getTextOfLatestToast());
        pickContact(form, R.id.layout_workflow_process_user, 2, "王五");
        assertEquals("王五", text(form, R.id.text_workflow_process_user));
        tap(form, R.id.layout_workflow_next_node);
        pick(form, NODES, 0); // position: its holders under a label
        tap(form, R.id.layout_workflow_process_user);
        // A label row comes before the holders it covers, so index 1 picks the holder, not the
        // label.
        assertEquals("综合部: 经理\n王五\n", rows(form, USERS));
        pick(form, USERS, 1);
        tap(form, R.id.layout_workflow_next_node);
        pick(form, NODES, 1); // user: the node's users
        tap(form, R.id.layout_workflow_process_user);
        assertEquals("张三\n王五\n", rows(form, USERS));
        pick(form, USERS, 0);
        assertEquals("张三", text(form, R.id.text_workflow_process_user));
        menu(form, 0);
        waitFor(form::isFinishing);
        // Only the last node and handler picked count, as the stored node 23 and user 1 show.
        assertEquals("23 1", state(3, "node") + " " + state(3, "user"));
    }

    @Test
    public void approvalTheServerRefusesLeavesTheFlowAsItWas() throws Exception {
        Activity form = open(openList(), 0);
        flow(2).addProperty("user", 2); // handed on meanwhile
        type(form, R.id.edittext_form_multi_input, "同意");
        tap(form, R.id.btn_approve);
        tap(form, R.id.layout_workflow_next_node);
        pick(form, NODES, 0);
        menu(form, 0);
        // The server's refusal shows a toast and closes the progress dialog; the form stays open
        // and the flow keeps node 12.
        waitFor(() -> "无权限".equals(getTextOfLatestToast()));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(form.isFinishing());
        assertEquals("12", state(2, "node"));
        flow(2).addProperty("user", 1); // handed back: sent again, it goes through
        // The same form is sent again without re-entering anything, and this time it advances the
        // node.
        menu(form, 0);
        waitFor(form::isFinishing);
        assertEquals("13", state(2, "node"));
    }

    @Test
    public void selectsSeveralOptions() throws Exception {
        Activity form = open(openList(), 0);
        // Tapping the field opens the option list; two picks followed by submit join them with ",
        // " in list order.
        tap(field(form, 4));
        assertEquals("人事部\n财务部\n综合部\n", rows(form, R.id.recycler_select_option));
        pick(form, R.id.recycler_select_option, 0);
        pick(form, R.id.recycler_select_option, 2);
        menu(form, 0);
        assertEquals("人事部, 综合部", text(field(form, 4), R.id.text_form_select));
    }

    @Test
    public void delegatesToSomeoneElse() throws Exception {
        Activity form = open(openList(), 0);
        menu(form, R.id.toolbar_delegate);
        assertEquals("转交", text(form, R.id.toolbar_title));
        // The target is checked before the self check; id 1 is the logged-in user, so choosing it
        // is rejected.
        menu(form, 0);
        assertEquals("请选择转交人", getTextOfLatestToast());
        pickContact(form, R.id.layout_workflow_to_user, 1, "张三");
        menu(form, 0);
        assertEquals("转交人不能选择自己", getTextOfLatestToast());
        pickContact(form, R.id.layout_workflow_to_user, 2, "王五");
        assertEquals("王五", text(form, R.id.text_workflow_to_user));
        type(form, R.id.edittext_workflow_option, "请王五处理");
        menu(form, 0);
        waitFor(form::isFinishing);
        assertTrue(showedToast("转交成功"));
        // The flow's user becomes 2, and the latest history entry records the delegation and its
        // note.
        assertEquals("2 流程转交 请王五处理", state(2, "user") + " " + state(2, "history.description") + " " + state(2, "history.opinion"));
    }

    @Test
    public void circulatesToAColleague() throws Exception {
        WorkflowActivity list = openList();
        show(list, 1, "张三的采购申请");
        Activity form = open(list, 1);
        menu(form, R.id.toolbar_circulate);
        // Circulation reuses the target-user page, retitled and without the opinion section.
        assertEquals("传阅人", text(form, R.id.text_workflow_to_user_title));
        assertNull(find(form, R.id.layout_opinion));
        menu(form, 0);
        assertEquals("请选择传阅人", getTextOfLatestToast());
        pickContact(form, R.id.layout_workflow_to_user, 2, "王五");
        menu(form, 0);
        waitFor(form::isFinishing);
        assertTrue(showedToast("传阅成功"));
        // Circulating adds id 2 to the forwarded list and records a history entry.
        assertEquals("[2] 流程传阅", state(1, "forwarded") + " " + state(1, "history.description"));
    }

    @Test
    public void followsAndUnfollows() throws Exception {
        WorkflowActivity list = openList();
        show(list, 3, "张三的请假申请");
        Activity form = open(list, 0);
        // On list type 3 the user already follows this flow, so the first tap unfollows it and
        // flips the item's title to the opposite action.
        Toolbar bar = menu(form, R.id.toolbar_watch);
        assertEquals("关注", bar.getMenu().findItem(R.id.toolbar_watch).getTitle());
        waitFor(() -> showedToast("取消关注成功"));
        assertEquals("[]", state(1, "followers"));
        // Once unfollowed, the flow drops out of this list after it reloads.
        waitFor(() -> rows(list, LIST).isEmpty());
        menu(form, R.id.toolbar_watch);
        assertEquals("取消关注", bar.getMenu().findItem(R.id.toolbar_watch).getTitle());
        waitFor(() -> showedToast("关注成功"));
        // Following again puts id 1 back into the followers.
        assertEquals("[1]", state(1, "followers"));
    }

    @Test
    public void showsTheFlowDiagramWhereThereIsOne() throws Exception {
        WorkflowActivity list = openList();
        Activity form = open(list, 0);
        menu(form, R.id.toolbar_diagram);
        assertEquals("流程图", text(form, R.id.toolbar_title));
        // A flow that has a diagram shows it as an image on its own page.
        assertTrue(find(form, R.id.img_snapshot) != null);
        menu(open(list, 1), R.id.toolbar_diagram);
        // The second flow has no diagram, so the item only shows a toast.
        assertEquals("无相关流程图", getTextOfLatestToast());
    }

    @Test
    public void showsTheHistory() throws Exception {
        WorkflowActivity list = openList();
        show(list, 1, "张三的采购申请");
        Activity form = open(list, 2);
        menu(form, R.id.toolbar_history);
        // The fixed millisecond times are formatted in the default time zone, as the screen shows
        // them, so the expected text holds in any zone.
        SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String started = local.format(new Date(1791421200000L)), approved = local.format(new Date(1791507600000L));
        assertTrue(screen(form).endsWith("历史记录\n  填写申请\n  提交\n  张三\n  " + started
                + "\n  部门审批\n  同意\n  王五\n  " + approved + "\n  备注：同意\n  结束\n  " + approved + "\n"));
    }

    @Test
    public void createsFromATemplate() throws Exception {
        WorkflowActivity list = openList();
        ((Toolbar) list.findViewById(R.id.toolbar_workflow)).getMenu().performIdentifierAction(R.id.toolbar_create, 0);
        Activity picker = next(list);
        // Categories load first; tapping one expands its templates beneath it.
        waitFor(() -> rows(picker, R.id.recycler_workflow_template).equals("行政\n财务\n"));
        pick(picker, R.id.recycler_workflow_template, 0);
        waitFor(() -> rows(picker, R.id.recycler_workflow_template).equals("行政\n请假申请\n财务\n"));
        pick(picker, R.id.recycler_workflow_template, 1);
        Activity form = next(picker);
        // The submit button stays hidden until the template form has loaded.
        waitFor(() -> form.findViewById(R.id.btn_submit).getVisibility() == View.VISIBLE);
        // The name is prefilled from the user and the template.
        assertEquals("张三的请假申请", text(form, R.id.edittext_workflow_name));
        // The name is checked before the required fields, so clearing it gives the name error
        // first.
        type(form, R.id.edittext_workflow_name, "");
        tap(form, R.id.btn_submit);
        assertEquals("请填写流程名称", getTextOfLatestToast());
        type(form, R.id.edittext_workflow_name, "张三的病假申请");
        tap(form, R.id.btn_submit);
        assertEquals("请填写必填项", getTextOfLatestToast());
        type(form, R.id.edittext_form_input, "看病");
        tap(field(form, 1));
        pick(form, R.id.recycler_select_option, 1);
        assertEquals("病假", text(field(form, 1), R.id.text_form_select));
        attach(form);
        // The first submit, with the form complete, opens the next-node page with its node and
        // handler already filled in.
        tap(form, R.id.btn_submit);
        assertEquals("部门审批 王五", text(form, R.id.text_workflow_next_node) + " " + text(form, R.id.text_workflow_process_user));
        menu(form, 0);
        waitFor(form::isFinishing);
        assertTrue(showedToast("创建流程成功"));
        // Creating the flow also finishes the template picker behind the form.
        assertTrue(picker.isFinishing());
        // The new flow got id 17 and was stored at node 12 with user 2.
        assertEquals("张三的病假申请 12 2", state(17, "name") + " " + state(17, "node") + " " + state(17, "user"));
        assertEquals("[看病,病假,null,null,null,null]", state(17, "values"));
        assertTrue(state(17, "attachments").contains("name:报价单.txt"));
    }
}
