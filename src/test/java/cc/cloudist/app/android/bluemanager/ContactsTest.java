/*
 * Drives the contacts screens of the real app in logged-in sessions, checking the department and
 * organization trees, contact detail and the intents it starts, search, and the multi and single
 * pickers opened from the mail, schedule and delegation forms. The helpers sit on the harness:
 * list flattens the first visible RecyclerView into one space-joined string, open and started
 * capture the activity a tap starts, and picked and colleague hand a picker's result back to its
 * opener as the system would. Each test begins from a fresh install, so each one logs in again,
 * and the expected strings follow the server's stored data.
 */
package cc.cloudist.app.android.bluemanager;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract.Intents.Insert;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import cc.cloudist.app.android.bluemanager.data.local.ContactsMultiSelectHelper;
import cc.cloudist.app.android.bluemanager.data.local.ContactsMultiSelectHelper.ToUser;
import cc.cloudist.app.android.bluemanager.view.activity.ContactsSearchActivity;
import cc.cloudist.app.android.bluemanager.view.activity.MailNewActivity;
import cc.cloudist.app.android.bluemanager.view.activity.SelectMultiContactsActivity;
import cc.cloudist.app.android.bluemanager.view.activity.UserDetailActivity;
import cc.cloudist.app.android.bluemanager.view.widget.SideBar;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contacts: department tree, organizations, contact detail, search, and the pickers that compose, schedule and delegation open. */
public class ContactsTest extends AppHarness {

    /**
     * Logs in, then moves the main pager to its third page, where the contacts entries live; the
     * main activity itself is returned, not a fragment.
     */
    private static Activity contactsTab() throws Exception {
        Activity main = logIn("demo", "zhangsan", "123456");
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        return main;
    }

    /** The texts of the visible list, in order. */
    private static String list(Activity a) {
        StringBuilder out = new StringBuilder();
        // The outer find takes the first visible RecyclerView, since its text is null. The inner
        // find, given out, collects every visible label and skips EditText and CheckBox, so row
        // widgets don't leak into the string.
        find(find(a.getWindow().getDecorView(), RecyclerView.class, null, null), null, null, out);
        // Each collected label is followed by a space, so trim drops the last one.
        return out.toString().trim();
    }

    /** Taps the view (or the row showing this text) and builds the activity that starts. */
    private static Activity open(Activity a, int id, String row) throws Exception {
        // With a row, id is ignored and the tap waits until that text shows, then clicks its
        // RecyclerView row. next fails the test if nothing was started.
        if (row == null) a.findViewById(id).performClick(); else tap(a, row);
        return next(a);
    }

    private static Intent started(Activity a, int id) {
        // Id 0 means the caller has already tapped. getNextStartedActivity consumes the intent, so
        // successive calls return successive intents, or null once none is left.
        if (id != 0) a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void back(Activity a) {
        // The tests then tap the picker's top-level department and organization entries again, so
        // both presses must land inside the same picker activity.
        a.onBackPressed();
        a.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    private static void menu(Activity a, int item) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * SideBar keeps its index letters in a private field, read here by reflection to compare with
     * the letter headers of the list.
     */
    private static Object letters(Activity a) throws Exception {
        Field letters = SideBar.class.getDeclaredField("letters");
        letters.setAccessible(true);
        return letters.get(a.findViewById(R.id.contact_sidebar));
    }

    /**
     * setClass points any intent at type, so a screen can be built from a bare intent holding only
     * extras, as the missing-user check does.
     */
    private static <T extends Activity> T picker(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Completes the multi picker and hands its result back to the screen that opened it, as the host would. */
    private static ToUser picked(Activity from, Activity p) {
        // Completing must finish with RESULT_OK; receiveResult pairs the result with the request
        // through the picker's own starting intent, which reaches the opener's onActivityResult.
        menu(p, R.id.toolbar_complete);
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        shadowOf(from).receiveResult(p.getIntent(), shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        // The selection travels as a Parcels-wrapped extra, unwrapped here so the test can ask the
        // helper for its ids.
        return Parcels.unwrap(shadowOf(p).getResultIntent().getParcelableExtra("result_selected"));
    }

    /** Hands the single picker's result back to delegation create: the id returned, the name shown. */
    private static String colleague(Activity from, Activity p) {
        // The single picker has no complete step: tapping a colleague finishes it. A missing id
        // extra reads as 0, so the assertion would show "0" followed by the name.
        assertTrue(p.isFinishing() && shadowOf(p).getResultCode() == Activity.RESULT_OK);
        Intent result = shadowOf(p).getResultIntent();
        shadowOf(from).receiveResult(p.getIntent(), Activity.RESULT_OK, result);
        return result.getIntExtra("intent_contact_id", 0) + " " + text(from, R.id.text_to_user_name);
    }

    @Test
    public void departmentTreeShowsSubDepartmentsAndLetterGroupedMembers() throws Exception {
        Activity root = open(contactsTab(), R.id.layout_department, null);
        waitFor(() -> list(root).contains("王五"));
        assertEquals("部门", text(root, R.id.toolbar_title));
        // Sub-departments come first, then a header row, then members under their letter, each
        // name followed by its title.
        assertEquals("研发部 市场部 当前目录联系人 W 王五 总经理", list(root));

        Activity rd = open(root, 0, "研发部");
        waitFor(() -> list(rd).contains("张三"));
        assertEquals("研发部", text(rd, R.id.toolbar_title));
        assertEquals("移动组 当前目录联系人 C 陈七 工程师 Z 张三 经理", list(rd)); // 李四 has left
        assertEquals(Arrays.asList("C", "Z"), letters(rd));

        Activity mobile = open(rd, 0, "移动组");
        waitFor(() -> list(mobile).equals("C 陈七 组长"));
        tap(mobile, "陈七");
        // Tapping the row has already started the detail screen; started with id 0 only reads that
        // intent, and 5 is this member's id in the server data.
        assertEquals(5, started(mobile, 0).getIntExtra("intent_user_id", 0));
    }

    @Test
    public void organizationsListTheirMembers() throws Exception {
        Activity orgs = open(contactsTab(), R.id.layout_organization, null);
        waitFor(() -> list(orgs).equals("工会 党支部"));
        Activity union = open(orgs, 0, "工会");
        waitFor(() -> list(union).contains("张三"));
        assertEquals("工会", text(union, R.id.toolbar_title));
        // Organization rows list every department and title of a member, joined by a comma and a
        // space.
        assertEquals("C 陈七 研发部:工程师, 移动组:组长 Z 张三 研发部:经理, 市场部:顾问", list(union));
        assertEquals(Arrays.asList("C", "Z"), letters(union));

        Activity detail = open(union, 0, "张三");
        waitFor(() -> text(detail, R.id.user_number).equals("工号 zhangsan"));
        assertEquals(View.GONE, detail.findViewById(R.id.layout_phone1).getVisibility()); // phone1 is ""
        assertEquals("13800000001", text(detail, R.id.phone2_content));
    }

    @Test
    public void contactDetailShowsTheColleagueAndStartsDialSmsMailAndSave() throws Exception {
        Activity market = open(open(contactsTab(), R.id.layout_department, null), 0, "市场部");
        Activity detail = open(market, 0, "赵六");
        // One match over the whole screen text fixes both the fields and their order.
        waitFor(() -> screen(detail).contains("联系人详情\n  赵六\n  工号 zhaoliu\n  市场部:经理\n  01088886666\n  13900000004\n  zhaoliu@example.com\n"));
        // Each call consumes one intent right after its own tap, which pairs each button with the
        // intent it started.
        Intent dial = started(detail, R.id.btn_call1), sms = started(detail, R.id.btn_sms2);
        assertEquals(Intent.ACTION_DIAL + " tel:01088886666", dial.getAction() + " " + dial.getDataString());
        assertEquals(Intent.ACTION_VIEW + " smsto:13900000004", sms.getAction() + " " + sms.getDataString());
        Intent mail = started(detail, R.id.btn_send_email);
        assertEquals(MailNewActivity.class.getName(), mail.getComponent().getClassName());
        assertEquals("mode_from_user_detail 4 赵六", mail.getStringExtra("intent_start_mode") + " "
                + mail.getIntExtra("intent_reply_id", 0) + " " + mail.getStringExtra("intent_reply_name"));
        Intent save = started(detail, R.id.btn_share_contact);
        assertEquals(Intent.ACTION_INSERT, save.getAction());
        assertEquals("赵六 01088886666 13900000004 zhaoliu@example.com", save.getStringExtra(Insert.NAME) + " "
                + save.getStringExtra(Insert.PHONE) + " " + save.getStringExtra(Insert.SECONDARY_PHONE) + " " + save.getStringExtra(Insert.EMAIL));
    }

    @Test
    public void searchFindsDepartmentsOrganizationsAndPeopleAndOpensEach() throws Exception {
        Activity main = contactsTab();
        Activity search = open(main, R.id.btn_search, null);
        EditText keyword = (EditText) search.findViewById(R.id.edit_search);
        keyword.setText("部");
        waitFor(() -> list(search).contains("党支部"));
        assertEquals("部门 研发部 示例科技有限公司 市场部 示例科技有限公司 组织 党支部", list(search)); // 旧研发部 is deleted
        Activity rd = open(search, 0, "研发部");
        waitFor(() -> list(rd).startsWith("移动组 当前目录联系人 C 陈七"));

        // The search screen stays current while the keyword changes, so the new results replace
        // the old ones before the next row is tapped.
        keyword.setText("工会");
        Activity union = open(search, 0, "工会");
        waitFor(() -> list(union).contains("陈七"));
        assertEquals("工会", text(union, R.id.toolbar_title));

        keyword.setText("zhang");
        // A person row in search joins the departments with a full-width comma, unlike the
        // organization list.
        waitFor(() -> list(search).equals("人员 张三 研发部:经理，市场部:顾问"));
        tap(search, "张三");
        assertEquals(1, started(search, 0).getIntExtra("intent_user_id", 0));

        // The main screen is still alive, so the organization screen opens from it again to check
        // that its toolbar search starts the read-only contacts search.
        Activity orgs = open(main, R.id.layout_organization, null);
        menu(orgs, R.id.toolbar_search);
        Intent orgSearch = started(orgs, 0);
        assertEquals(ContactsSearchActivity.class.getName(), orgSearch.getComponent().getClassName());
        assertEquals("type_contacts_read", orgSearch.getStringExtra("intent_search_type"));
    }

    @Test
    public void multiPickerReturnsDepartmentsOrganizationsAndMembersToMailCompose() throws Exception {
        Activity compose = create(R.id.btn_mail, R.id.toolbar_mail, R.id.toolbar_create);
        Activity p = open(compose, R.id.layout_to_user_expand, null);
        assertEquals("选择收件人", text(p, R.id.toolbar_title));
        p.findViewById(R.id.layout_department).performClick();
        // Tapping a department's checkbox selects the whole department without descending; tapping
        // a row descends, as the next line does.
        tap(p, "研发部", R.id.department_checkbox);
        tap(p, "市场部");
        tap(p, "赵六");
        // Two: the department checked and the member tapped.
        assertEquals("已选(2)", text(p, R.id.text_selected));
        back(p);
        p.findViewById(R.id.layout_organization).performClick();
        tap(p, "工会", R.id.department_checkbox);
        tap(p, "党支部");
        tap(p, "王五");
        back(p);
        menu(p, R.id.toolbar_search);
        ((EditText) p.findViewById(R.id.edit_search)).setText("chen");
        tap(p, "陈七");
        assertEquals("完成", text(p, R.id.btn_cancel));
        // While searching, the cancel button reads as finish; the tap leaves search, and started
        // is used only for its tap and drain.
        started(p, R.id.btn_cancel);
        // Five: two departments or organizations and three members.
        assertEquals("已选(5)", text(p, R.id.text_selected));

        // Tapping the counter lists the selection grouped by kind.
        started(p, R.id.text_selected);
        assertEquals("部门 研发部 组织 工会 人员 王五 赵六 陈七", list(p));
        tap(p, "王五", R.id.member_delete);
        assertEquals("已选(4)", text(p, R.id.text_selected));
        ToUser to = picked(compose, p);
        // The compose field lists members before groups, in the order this assertion fixes.
        assertEquals("陈七, 赵六, 工会, 研发部", text(compose, R.id.to_users_expand));
        assertEquals(Arrays.asList(2, 6), ContactsMultiSelectHelper.getInstance().getDepartmentAndOrgIds(to));
        assertEquals(Arrays.asList(4, 5), ContactsMultiSelectHelper.getInstance().getMemberIds(to));

        // Reopening the picker starts from the earlier selection, with its count and the
        // department's checkbox already set.
        Activity again = open(compose, R.id.layout_to_user_expand, null);
        assertEquals("已选(4)", text(again, R.id.text_selected));
        again.findViewById(R.id.layout_department).performClick();
        waitFor(() -> list(again).contains("研发部"));
        assertTrue(((CheckBox) again.findViewById(R.id.department_checkbox)).isChecked());
    }

    @Test
    public void scheduleParticipantPickerOffersPeopleOnly() throws Exception {
        Activity create = create(R.id.btn_schedule, R.id.toolbar, R.id.toolbar_create);
        Activity p = open(create, R.id.layout_participants, null);
        p.findViewById(R.id.layout_department).performClick();
        tap(p, "王五");
        // Null means no visible checkbox at all, so whole departments can't be chosen as
        // participants.
        assertEquals(null, find(p.getWindow().getDecorView(), CheckBox.class, null, null));
        back(p);
        p.findViewById(R.id.layout_organization).performClick();
        waitFor(() -> list(p).equals("工会 党支部"));
        assertEquals(null, find(p.getWindow().getDecorView(), CheckBox.class, null, null));
        picked(create, p);
        assertEquals("王五, 张三", text(create, R.id.text_schedule_participants_content)); // the form starts with the user
        create.findViewById(R.id.layout_visible).performClick(); // offers departments too, and outlasts a turn of the phone
        // recreate destroys and rebuilds the picker, as a screen rotation would, before any
        // selection is made.
        Activity visible = Robolectric.buildActivity(SelectMultiContactsActivity.class,
                shadowOf(create).getNextStartedActivity()).setup().recreate().get();
        visible.findViewById(R.id.layout_department).performClick();
        tap(visible, "研发部", R.id.department_checkbox);
        picked(create, visible);
        assertEquals("研发部", text(create, R.id.text_schedule_visible_content));
    }

    @Test
    public void singlePickerReturnsTheColleagueTappedInATreeOrSearch() throws Exception {
        Activity create = create(R.id.btn_delegation, R.id.toolbar, R.id.toolbar_single);
        Activity p = open(create, R.id.group_to_users, null);
        assertEquals("选择同事", text(p, R.id.toolbar_title));
        p.findViewById(R.id.layout_department).performClick();
        tap(p, "研发部");
        tap(p, "陈七");
        // The id comes from the result extra, the name from what the delegation form now shows.
        assertEquals("5 陈七", colleague(create, p));

        Activity q = open(create, R.id.group_to_users, null);
        menu(q, R.id.toolbar_search);
        ((EditText) q.findViewById(R.id.edit_search)).setText("wangwu");
        tap(q, "王五");
        assertEquals("2 王五", colleague(create, q));
    }

    @Test
    public void contactScreensReportTheServersRefusals() throws Exception {
        Activity main = contactsTab();
        // Id 99 is absent from the server data, so the detail screen reports the error in a toast
        // and leaves the name empty.
        Activity missing = picker(UserDetailActivity.class, new Intent().putExtra("intent_user_id", 99));
        waitFor(() -> "请求的内容不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(missing, R.id.user_name));

        server.stop();
        // A new server on the same port holds no session token, so the next request is refused as
        // an authentication failure and the department list stays empty.
        server = StandInServer.start(18765); // it has forgotten the token
        Activity dep = open(main, R.id.layout_department, null);
        waitFor(() -> "认证失败，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", list(dep));
    }
}
