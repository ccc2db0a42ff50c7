/*
 * Drives the delegation screens end to end against the harness's local server. A logged-in user
 * opens and pages the list, creates a delegation through each validation message, views and
 * deletes one, and edits one. Helpers tap rows and toolbar items, short-circuit picker screens by
 * feeding results straight back, and read the server's stored JSON through stored to check what
 * each action saved. Tests share the harness's server field and its seeded delegations, where 12
 * is on the first row, 11 on the second and 14 is the id a new delegation gets.
 */
package cc.cloudist.app.android.bluemanager;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import cc.cloudist.app.android.bluemanager.view.activity.DelegationActivity;
import cc.cloudist.app.android.bluemanager.view.activity.DelegationCreateActivity;
import cc.cloudist.app.android.bluemanager.view.activity.DelegationDetailActivity;
import cc.cloudist.app.android.bluemanager.view.activity.SelectMultiWorkflowTemplateActivity;
import cc.cloudist.app.android.bluemanager.view.activity.SelectSingleContactsActivity;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delegations: the list, create with its checks, edit, detail and delete. */
public class DelegationTest extends AppHarness {

    /**
     * Computed once when the class loads; picked dates and the stored-date checks both build on
     * it, so they agree whatever year the tests run in.
     */
    private static final int NEXT_YEAR = Calendar.getInstance().get(Calendar.YEAR) + 1;

    /** Main → Workbench 委托, as zhangsan; waits for the first page. */
    private static DelegationActivity openList() throws Exception {
        // logIn comes from the harness and returns the main screen for this company, user and
        // password.
        Activity main = logIn("demo", "zhangsan", "123456");
        main.findViewById(R.id.btn_delegation).performClick();
        DelegationActivity list = next(main);
        // The first page loads asynchronously; waiting for a bound child keeps callers from
        // reading an empty list.
        waitFor(() -> rows(list).getChildCount() > 0);
        return list;
    }

    private static RecyclerView rows(Activity list) {
        // SuperRecyclerView wraps a plain RecyclerView, whose child views are the rows currently
        // laid out.
        return ((SuperRecyclerView) list.findViewById(R.id.recycler_delegation)).getRecyclerView();
    }

    private static String row(Activity list, int i) {
        // Index i counts laid-out child views from the top of the visible area, not adapter
        // positions.
        return text(rows(list).getChildAt(i), R.id.text_delegation_name) + " → " + text(rows(list).getChildAt(i), R.id.text_to_user_name);
    }

    private static void menu(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /** Taps a date row and sets the date in the picker it opens (a tap within 500 ms of the last is ignored). */
    private static void pickDate(Activity create, int row, int month, int day) throws Exception {
        // Sleeping just past that 500 ms window keeps back-to-back date taps from being dropped.
        Thread.sleep(510);
        setDate(create, row, NEXT_YEAR, month, day);
    }

    /** Taps a row that opens a picker for a result, and answers it as that screen would. */
    private static void answer(Activity create, int row, Class<?> picker, Intent data) {
        create.findViewById(row).performClick();
        // The started intent is read from the shadow instead of running the picker, so the test
        // decides exactly what comes back.
        ShadowActivity.IntentForResult started = shadowOf(create).getNextStartedActivityForResult();
        // Checks the tap opened the expected picker class before answering it.
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        // receiveResult hands RESULT_OK and the data to the create screen's onActivityResult as if
        // the picker had finished.
        shadowOf(create).receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    private static Intent contact(int id, String name) {
        // These two extras carry the contact id and name the create screen reads from a picker
        // result.
        return new Intent().putExtra("intent_contact_id", id).putExtra("intent_contact_name", name);
    }

    /** Taps the template row, opens the category in the app's picker, ticks the template and confirms. */
    private static void pickTemplate(Activity create, String category, String template) throws Exception {
        create.findViewById(R.id.group_workflow_template).performClick();
        // Unlike answer, the real picker screen runs here, so its own category and template
        // handling is exercised.
        SelectMultiWorkflowTemplateActivity picker = next(create);
        tap(picker, category);
        tap(picker, template);
        menu(picker, R.id.toolbar_single);
        // The picker's own result code and intent are forwarded, so the create screen gets exactly
        // what the picker set on confirming.
        shadowOf(create).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static String submit(Activity create) throws Exception {
        // Reset so the wait ends on the toast this submit produces.
        ShadowToast.reset();
        menu(create, R.id.toolbar_single);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The server's stored delegation with this id, or null. */
    private JsonObject stored(int id) throws Exception {
        // A linear search by id over the server's delegation area, so it reflects the server's
        // state after each request.
        for (JsonElement d : area("delegation").getAsJsonArray("delegations")) {
            if (d.getAsJsonObject().get("id").getAsInt() == id) return d.getAsJsonObject();
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listShowsMyDelegationsNewestFirstAndPagesOnDemand() throws Exception {
        DelegationActivity list = openList();
        assertEquals("委托", text(list, R.id.toolbar_title));
        // The first page holds ten rows; row 0 joins its templates with a comma before the
        // recipient.
        assertEquals(10, rows(list).getAdapter().getItemCount());
        assertEquals("收文登记, 采购申请 → 王五", row(list, 0));

        // The server's issued tokens are private, so they are copied by reflection now to let the
        // restarted server accept the session already logged in.
        Field tokens = StandInServer.class.getDeclaredField("tokens");
        tokens.setAccessible(true);
        Map<String, Integer> issued = new HashMap<>((Map<String, Integer>) tokens.get(server));
        server.stop(); // the network drops while the next page is asked for
        // onMoreAsked is the list's paging callback; with the server gone it must show the
        // connection-error toast.
        list.onMoreAsked(10, 1, 9);
        waitFor(() -> list.getString(R.string.toast_connect_error).equals(ShadowToast.getTextOfLatestToast()));
        // The new server starts with its own empty token map on the same port, which is why the
        // saved tokens are put back next.
        server = StandInServer.start(18765);
        ((Map<String, Integer>) tokens.get(server)).putAll(issued);
        // Retrying the same page now adds two rows, twelve in all.
        list.onMoreAsked(10, 1, 9);
        waitFor(() -> rows(list).getAdapter().getItemCount() == 12);
        // Asking beyond the twelfth row reports that nothing more is available.
        list.onMoreAsked(12, 1, 11);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());

        // Refresh reloads only the first page, dropping the extra two rows.
        list.onRefresh();
        waitFor(() -> rows(list).getAdapter().getItemCount() == 10);
    }

    @Test
    public void createChecksItsFieldsInOrderThenStoresTheDelegation() throws Exception {
        DelegationActivity list = openList();
        menu(list, R.id.toolbar_single);
        DelegationCreateActivity create = next(list);
        assertEquals("新建委托", text(create, R.id.toolbar_title));

        // Each submit fails on the first unmet check, so the messages show the order: recipient,
        // not oneself, start date, end date, template, then start not after end.
        assertEquals("请选择被委托人", submit(create));
        answer(create, R.id.group_to_users, SelectSingleContactsActivity.class, contact(1, "张三"));
        // Contact id 1 is the logged-in user, as the stored from_user below confirms.
        assertEquals("被委托人不能选择自己", submit(create));
        answer(create, R.id.group_to_users, SelectSingleContactsActivity.class, contact(3, "李四"));
        assertEquals("请选择开始日期", submit(create));
        pickDate(create, R.id.group_start_time, Calendar.MARCH, 10);
        assertEquals(NEXT_YEAR + "-3-10", text(create, R.id.text_start_date));
        assertEquals("请选择结束日期", submit(create));
        // The end date is set a day before the start so the date-order check can be reached once a
        // template is picked.
        pickDate(create, R.id.group_end_time, Calendar.MARCH, 9);
        assertEquals("请选择委托流程", submit(create));
        pickTemplate(create, "财务", "采购申请");
        assertEquals("采购申请", text(create, R.id.text_workflow_template));
        assertEquals("开始日期不能晚于结束日期", submit(create));

        // The server refuses a colleague who has left; the screen stays.
        pickDate(create, R.id.group_end_time, Calendar.MARCH, 10);
        // Every client check now passes, so this message comes from the server's reply.
        assertEquals("被委托人不存在或已离职", submit(create));
        assertFalse(create.isFinishing());
        assertNull(stored(14));

        answer(create, R.id.group_to_users, SelectSingleContactsActivity.class, contact(2, "王五"));
        ((EditText) create.findViewById(R.id.edit_delegation_description)).setText("出差期间");
        assertEquals("创建成功", submit(create));
        assertTrue(create.isFinishing());
        JsonObject made = stored(14);
        assertEquals(1, made.get("from_user").getAsInt());
        assertEquals("[2]", made.get("workflows").toString());
        assertEquals("出差期间", made.get("description").getAsString());
        // Start is saved at the first second of its day and end at the last, so a same-day
        // delegation covers that whole day.
        assertTrue(made.get("start_datetime").getAsString().startsWith(NEXT_YEAR + "-03-10T00:00:00"));
        assertTrue(made.get("end_datetime").getAsString().startsWith(NEXT_YEAR + "-03-10T23:59:59"));
        // The list reloads after the create screen closes and shows the new delegation first.
        waitFor(() -> row(list, 0).equals("采购申请 → 王五"));
    }

    @Test
    public void detailShowsTheDelegationAndDeleteAsksFirst() throws Exception {
        DelegationActivity list = openList();
        // Row 0 is delegation 12, the one deleted below.
        rows(list).getChildAt(0).performClick();
        DelegationDetailActivity detail = next(list);
        waitFor(() -> text(detail, R.id.text_to_user_name).length() > 0);
        assertEquals("委托详情", text(detail, R.id.toolbar_title));
        assertEquals("王五", text(detail, R.id.text_to_user_name));
        assertEquals("2026-03-01", text(detail, R.id.text_start_date));
        // This seeded delegation has no end, shown with the open-ended label.
        assertEquals("无限期", text(detail, R.id.text_end_date));
        assertEquals("收文登记, 采购申请", text(detail, R.id.text_workflow_template));
        assertEquals("委托说明 12", text(detail, R.id.text_description));

        menu(detail, R.id.toolbar_delete);
        // The delete item opens a MaterialDialog instead of deleting at once.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要删除这个委托吗？", confirm.getContentView().getText().toString());
        // Cancelling closes the dialog and leaves the delegation stored.
        confirm.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(stored(12) != null);

        menu(detail, R.id.toolbar_delete);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming deletes it on the server, then the detail screen finishes.
        waitFor(detail::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertNull(stored(12));
        // The list reloads and its first row is now the next delegation.
        waitFor(() -> row(list, 0).equals("请假申请, 旧版请假申请 → 王五"));
    }

    @Test
    public void editFromTheDetailSavesTheChangedDelegation() throws Exception {
        DelegationActivity list = openList();
        // Row 1 is delegation 11.
        rows(list).getChildAt(1).performClick();
        DelegationDetailActivity detail = next(list);
        waitFor(() -> text(detail, R.id.text_to_user_name).length() > 0);
        menu(detail, R.id.toolbar_edit);
        // The edit screen is the create activity opened with the existing delegation's fields
        // filled in.
        DelegationCreateActivity edit = next(detail);

        assertEquals("编辑委托", text(edit, R.id.toolbar_title));
        assertEquals("王五", text(edit, R.id.text_to_user_name));
        assertEquals("2026-03-28", text(edit, R.id.text_end_date));
        assertEquals("请假申请, 旧版请假申请", text(edit, R.id.text_workflow_template));
        assertEquals("委托说明 11", text(edit, R.id.edit_delegation_description));

        // Only the end date and description change; the assertions below check that the rest kept
        // their earlier values.
        pickDate(edit, R.id.group_end_time, Calendar.JANUARY, 31);
        ((EditText) edit.findViewById(R.id.edit_delegation_description)).setText("延长到明年");
        assertEquals("保存成功", submit(edit));
        assertTrue(edit.isFinishing());
        JsonObject saved = stored(11);
        // Templates, recipient and start time are sent unchanged from the prefilled form.
        assertEquals("[1,4]", saved.get("workflows").toString());
        assertEquals(2, saved.get("to_user").getAsInt());
        assertEquals("延长到明年", saved.get("description").getAsString());
        assertTrue(saved.get("end_datetime").getAsString().startsWith(NEXT_YEAR + "-01-31T23:59:59"));
        assertTrue(saved.get("start_datetime").getAsString().startsWith("2026-02-01T"));

        // The detail screen loads afresh, so reopening it shows the saved description.
        rows(list).getChildAt(1).performClick();
        DelegationDetailActivity reopened = next(list);
        waitFor(() -> text(reopened, R.id.text_description).equals("延长到明年"));
    }
}
