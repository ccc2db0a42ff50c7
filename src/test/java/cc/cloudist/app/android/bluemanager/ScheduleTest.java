/*
 * Robolectric tests drive the schedule screens through their views the way a user would. Each test
 * logs in, either directly or through calendar(), then opens the calendar from the main screen and
 * waits for its swipe-refresh spinner to stop before reading anything. Helpers turn lists into
 * strings of their visible texts and list the calendar days that carry a dot span. Pickers are
 * answered by handing a result intent straight back to the activity that started them. Forms are
 * submitted through the toolbar's single action and judged by the toast that follows. The cached
 * main activity lets one test reopen fresh calendar screens in the same session.
 */
package cc.cloudist.app.android.bluemanager;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.local.ContactsMultiSelectHelper.ToUser;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The schedule: calendar, category filter, create, edit, quit, detail with discussions, search; the seed's events lie in March and April 2026. */
@Config(qualifiers = "h1000dp")
public class ScheduleTest extends AppHarness {

    /**
     * The main activity of the logged-in session. It lets later calendar() calls in the same test
     * skip logging in again, and tests that log in as another account assign it directly. JUnit
     * builds a new instance for each test method, so it starts null every time.
     */
    private Activity main;

    private Activity calendar() throws Exception {
        // Logs in only on the first call; later calls reuse this main activity and therefore the
        // same session.
        if (main == null) main = logIn("demo", "zhangsan", "123456");
        // The schedule button is clicked again on every call, so each call yields a new schedule
        // activity; tests use this to check what a freshly opened screen loads.
        main.findViewById(R.id.btn_schedule).performClick();
        Activity schedule = next(main);
        // Waits for the first load so that dots and rows are read after the data has arrived.
        loaded(schedule);
        return schedule;
    }

    private static void loaded(Activity a) throws Exception {
        // The refresh spinner serves as the loading flag; rows read before it stops could still
        // belong to the previous or empty list.
        waitFor(() -> !((SwipeRefreshLayout) a.findViewById(R.id.swipe_container)).isRefreshing());
    }

    /** Taps `view`, then answers the date picker it opens with 2026-03-`day`. */
    private static void pickDate(Activity a, int view, int day) {
        // The month argument 2 is zero-based, as in java.util.Calendar, and is the month the
        // seed's events start in.
        setDate(a, view, 2026, 2, day);
    }

    private static void jump(Activity schedule, int day) throws Exception {
        // Answering the header's date picker moves the calendar to that month and day, which
        // starts a reload; hence the wait that follows.
        pickDate(schedule, R.id.text_date_picker, day);
        loaded(schedule);
    }

    /**
     * Fires the toolbar item by its id as if it had been tapped, without opening any overflow
     * menu; flag 0 asks for default handling.
     */
    private static void menu(Activity a, int id) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    private static String t(Activity a, int... ids) {
        // Starts empty so the separator goes only before the second and later texts; for example,
        // a title view and a participants view give "title / participants".
        String s = "";
        for (int id : ids) s += (s.isEmpty() ? "" : " / ") + ((TextView) a.findViewById(id)).getText();
        return s;
    }

    /** The rows a list shows, each as its shown texts. */
    private static String rows(Activity a, int id) {
        // Counts only the children currently laid out, so rows scrolled out of view are absent
        // from the result.
        ViewGroup list = a.findViewById(id);
        String s = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            String row = "";
            for (View v : all(list.getChildAt(i), new ArrayList<>())) {
                // Only shown, non-empty texts are kept, so optional views hidden on some rows
                // leave no gaps; each text adds a leading space.
                if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) row += " " + ((TextView) v).getText();
            }
            // Rows are joined by " |"; because every row starts with a space, the result reads "A
            // B | C D" once the leading space is trimmed.
            s += (i > 0 ? " |" : "") + row;
        }
        return s.trim();
    }

    /**
     * Collects the view and all its descendants in depth-first preorder into `out`, and returns
     * `out` so callers can loop over it in one expression.
     */
    private static ArrayList<View> all(View v, ArrayList<View> out) {
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** The days that carry a dot (only the shown month's can); taps day `tap` among them. */
    private static String dots(Activity schedule, int tap) throws Exception {
        String s = "";
        for (View v : all(schedule.findViewById(R.id.calendar_view), new ArrayList<>())) {
            // Non-text views map to an empty string, which is not Spanned, so only day labels can
            // pass the dot check.
            CharSequence day = v instanceof TextView ? ((TextView) v).getText() : "";
            // A day counts as dotted when a DotSpan covers its first character; days hidden
            // outside the shown month are skipped.
            if (v.isShown() && day instanceof Spanned && ((Spanned) day).getSpans(0, 1, DotSpan.class).length > 0) {
                s += " " + day;
                // Days start at 1, so passing 0 for `tap` only lists the dotted days and clicks
                // none.
                if (day.toString().equals("" + tap)) v.performClick();
            }
        }
        // The condition is already true; the call runs only for what waitFor does after the click,
        // not to wait for anything.
        waitFor(() -> true);
        return s.trim();
    }

    /**
     * setText stands in for typing; any TextWatcher on the field still fires, as it does for any
     * TextView text change.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The child index is a laid-out position, which equals the adapter position only while the
     * list is not scrolled.
     */
    private static void tap(Activity a, int list, int row) {
        ((ViewGroup) a.findViewById(list)).getChildAt(row).performClick();
    }

    /** 2026-03-10 in the date picker, then the time in the time picker it opens. */
    private static void pickTime(Activity form, int row, int hour, int minute) {
        pickDate(form, row, 10);
        // The date answer opens a time picker, taken here as the latest dialog; the cast fails if
        // something else opened last.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        // Confirming posts the time callback, and idling the main looper runs it so the form field
        // shows the time before the caller asserts.
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the contacts picker; the test answers for it as the host hands its result back. */
    private static void pickContacts(Activity form, int row, int groups, Integer[] ids, String... names) {
        form.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        // The first `groups` entries of ids and names are departments and the rest are users. For
        // example, groups 1 with ids {2, 2} gives one department and one user, and an empty array
        // with groups 0 gives an empty selection.
        ToUser chosen = new ToUser(groups, 0, ids.length - groups, new ArrayList<>(Arrays.asList(ids)), new ArrayList<>(Arrays.asList(names)));
        // getNextStartedActivity consumes the intent the click started, so every opened picker
        // must be answered exactly once.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result_selected", Parcels.wrap(chosen)));
    }

    private static String submit(Activity form) {
        // Clearing the toasts first keeps an older message from being read as this submit's
        // answer; if the submit shows no toast, the result is null.
        ShadowToast.reset();
        // On these forms the single toolbar action is the submit.
        menu(form, R.id.toolbar_single);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The calendar on 2026-03-10, then the detail of that day's row `row`. */
    private Activity detail(int row) throws Exception {
        // Jumps to day 10, where the seed has three events; the row index follows their shown
        // order.
        Activity schedule = calendar();
        jump(schedule, 10);
        ((ViewGroup) schedule.findViewById(R.id.recycler_schedule)).getChildAt(row).performClick();
        Activity detail = next(schedule);
        // The detail loads its event asynchronously, so the name view stays empty until the data
        // arrives.
        waitFor(() -> t(detail, R.id.text_schedule_name).length() > 0);
        return detail;
    }

    /**
     * The calendar opens on the device's current month, so the first expected header is computed
     * from the clock, not fixed.
     */
    @Test
    public void calendarShowsDotsAndTheDaysEventsAndMovesBetweenMonths() throws Exception {
        Activity schedule = calendar();
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; the header shows the month without padding,
        // so index 0 prints as 1.
        String thisMonth = today.get(Calendar.YEAR) + "." + (today.get(Calendar.MONTH) + 1);
        assertEquals(thisMonth, t(schedule, R.id.text_date_picker));

        jump(schedule, 10);
        assertEquals("2026.3 / 9 10 11 25", t(schedule, R.id.text_date_picker) + " / " + dots(schedule, 0));
        assertEquals("上海出差 全天 | 项目周会 09:00-10:30 | 新员工培训 14:00-16:00", rows(schedule, R.id.recycler_schedule));
        // Tapping dotted day 9 selects it, and the list then shows only that day's single event.
        dots(schedule, 9);
        assertEquals("上海出差 08:00 开始", rows(schedule, R.id.recycler_schedule));

        ViewGroup cal = schedule.findViewById(R.id.calendar_view);
        for (int i = 0; i < cal.getChildCount(); i++) {
            // arrowScroll pages the calendar's ViewPager forward by one month; the loop finds the
            // pager among the calendar's children.
            if (cal.getChildAt(i) instanceof ViewPager) ((ViewPager) cal.getChildAt(i)).arrowScroll(View.FOCUS_RIGHT); // a swipe
        }
        loaded(schedule);
        assertEquals("2026.4 / 2 3 4 5 6 7 8 9 10 11 12 20", t(schedule, R.id.text_date_picker) + " / " + dots(schedule, 0));

        // The today button brings the calendar back to the current month, so the header matches
        // the computed value again.
        schedule.findViewById(R.id.btn_today).performClick();
        loaded(schedule);
        assertEquals(thisMonth, t(schedule, R.id.text_date_picker));
        // The fold button toggles between week and month mode; the mode is waited for because the
        // change may not apply at once.
        schedule.findViewById(R.id.btn_fold).performClick();
        waitFor(() -> ((MaterialCalendarView) cal).state().calendarMode == CalendarMode.WEEKS);
        schedule.findViewById(R.id.btn_fold).performClick();
        waitFor(() -> ((MaterialCalendarView) cal).state().calendarMode == CalendarMode.MONTHS);
    }

    @Test
    public void categoryFilterReloadsTheCalendarAndIsRemembered() throws Exception {
        Activity schedule = calendar();
        jump(schedule, 10);
        schedule.findViewById(R.id.btn_category).performClick();
        Activity picker = next(schedule);
        // Rows are read only after the categories load; all three switches start on.
        waitFor(() -> rows(picker, R.id.recycler_schedule_category).equals("会议 | 出差 | 培训")); // all on at first
        ViewGroup list = picker.findViewById(R.id.recycler_schedule_category);
        // Turning off the second and third switches leaves only the first category, so only that
        // category's events should remain.
        list.getChildAt(1).findViewById(R.id.switch_schedule_category).performClick();
        list.getChildAt(2).findViewById(R.id.switch_schedule_category).performClick();
        menu(picker, R.id.toolbar_single);
        assertTrue(picker.isFinishing()); // the host hands the result back as the calendar resumes
        // The picker's own intent serves as the request and its result intent as the data, just as
        // the finished picker would deliver them.
        shadowOf(schedule).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> rows(schedule, R.id.recycler_schedule).equals("项目周会 09:00-10:30"));
        // After filtering, only the days holding an event of the remaining category keep a dot.
        assertEquals("10 25", dots(schedule, 0));

        // A new schedule activity that still shows only the filtered event proves the filter
        // outlives the screen that set it.
        Activity again = calendar();
        jump(again, 10);
        assertEquals("项目周会 09:00-10:30", rows(again, R.id.recycler_schedule));
    }

    @Test
    public void createAnEventChecksTheFormInOrderThenSaves() throws Exception {
        Activity schedule = calendar();
        jump(schedule, 10);
        menu(schedule, R.id.toolbar_create);
        Activity create = next(schedule);
        // A new form starts with the logged-in user already entered as a participant.
        assertEquals("新建日程 / 张三", t(create, R.id.toolbar_title, R.id.text_schedule_participants_content));
        // Each submit reports only the first failing check, so the checks run in this order:
        // title, category, start, end, end after start, participants.
        assertEquals("标题不能为空", submit(create));
        type(create, R.id.edit_schedule_name_content, "产品评审");
        assertEquals("请选择类别", submit(create));

        create.findViewById(R.id.layout_category).performClick();
        Activity categories = next(create);
        waitFor(() -> rows(categories, R.id.recycler_schedule_category).equals("会议 | 出差 | 培训"));
        // Picks the third category; its name then appears in the form once the result is handed
        // back.
        tap(categories, R.id.recycler_schedule_category, 2);
        shadowOf(create).receiveResult(categories.getIntent(), Activity.RESULT_OK, shadowOf(categories).getResultIntent());
        assertEquals("培训", t(create, R.id.text_schedule_category_content));
        assertEquals("请选择起始时间", submit(create));
        pickTime(create, R.id.layout_start_time, 18, 0);
        assertEquals("请选择结束时间", submit(create));
        // Both times use pickTime's fixed day, so an end at 17:00 against a start at 18:00 is
        // earlier and gets rejected.
        pickTime(create, R.id.layout_end_time, 17, 0);
        assertEquals("结束时间需晚于开始时间", submit(create));
        pickTime(create, R.id.layout_end_time, 19, 30);
        // An empty picker result replaces the prefilled participant, which brings up the
        // participants-required check.
        pickContacts(create, R.id.layout_participants, 0, new Integer[0]);
        assertEquals("请选择参与人员", submit(create));

        pickContacts(create, R.id.layout_participants, 1, new Integer[]{2, 2}, "研发部", "王五");
        assertEquals("王五", t(create, R.id.text_schedule_participants_content)); // departments do not take part
        // The visibility field, unlike participants, keeps both the department and the user, as
        // the detail later shows.
        pickContacts(create, R.id.layout_visible, 1, new Integer[]{3, 1}, "市场部", "张三");
        type(create, R.id.edit_location_content, "二楼");
        // Saving is asynchronous, so the success toast is read only after the form finishes, not
        // from submit's return value.
        submit(create);
        waitFor(create::isFinishing);
        assertEquals("日程创建成功", ShadowToast.getTextOfLatestToast());
        // The new event is listed last, after the events that start earlier that day.
        waitFor(() -> rows(schedule, R.id.recycler_schedule).equals( // the calendar reloads
                "上海出差 全天 | 项目周会 09:00-10:30 | 新员工培训 14:00-16:00 | 产品评审 18:00-19:30"));

        tap(schedule, R.id.recycler_schedule, 3);
        Activity detail = next(schedule);
        waitFor(() -> t(detail, R.id.text_schedule_name).equals("产品评审"));
        assertEquals("王五 / 市场部,张三 / 二楼", t(detail, R.id.text_schedule_detail_participants_content,
                R.id.text_schedule_detail_visible_content, R.id.text_schedule_detail_location_content));

        // A fresh install followed by logging in as another account checks visibility from that
        // account's side; it sees only the new event.
        freshInstall();
        main = logIn("demo", "zhaoliu", "123456"); // in 市场部, so the event shows to him
        Activity his = calendar();
        jump(his, 10);
        assertEquals("产品评审 18:00-19:30", rows(his, R.id.recycler_schedule));
    }

    @Test
    public void editAnEventFromItsDetail() throws Exception {
        Activity detail = detail(1);
        menu(detail, R.id.toolbar_edit);
        Activity edit = next(detail);
        // The edit form comes prefilled from the event: title, category, start, end and
        // participants.
        assertEquals("编辑日程 / 项目周会 / 会议 / 2026-03-10 09:00 / 2026-03-10 10:30 / 王五, 张三", t(edit, R.id.toolbar_title,
                R.id.edit_schedule_name_content, R.id.text_schedule_category_content, R.id.text_schedule_start_time_content,
                R.id.text_schedule_end_time_content, R.id.text_schedule_participants_content));
        type(edit, R.id.edit_schedule_name_content, "项目周会（改期）");
        type(edit, R.id.edit_location_content, "五楼会议室");
        // Only the end time changes; pickTime keeps the same day, so the event now runs from 09:00
        // to 11:00.
        pickTime(edit, R.id.layout_end_time, 11, 0);
        submit(edit);
        // Waits for the edit form to close and for the detail to reload with the new title, which
        // happen in that order.
        waitFor(() -> edit.isFinishing() && t(detail, R.id.text_schedule_name).equals("项目周会（改期）"));
        assertEquals("2026-03-10 09:00 到 2026-03-10 11:00 / 五楼会议室",
                t(detail, R.id.text_schedule_time, R.id.text_schedule_detail_location_content));
        // The update adds a third discussion entry; `.*` skips its timestamp, which depends on
        // when the test runs.
        assertTrue(rows(detail, R.id.recycler_discussion).split(" \\| ")[2].matches("张三 .* 更新了日程"));
    }

    @Test
    public void quitAnEventTakesItOffTheCalendar() throws Exception {
        Activity detail = detail(0);
        assertEquals("上海出差", t(detail, R.id.text_schedule_name));
        menu(detail, R.id.toolbar_quit);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || detail.isFinishing());
        menu(detail, R.id.toolbar_quit);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认退出该日程吗？", confirm.getContentView().getText().toString());
        // Confirming the quit closes the detail; the calendar reopened afterwards no longer lists
        // the event that was quit.
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(detail::isFinishing);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        Activity schedule = calendar();
        jump(schedule, 10);
        assertEquals("项目周会 09:00-10:30 | 新员工培训 14:00-16:00", rows(schedule, R.id.recycler_schedule));
    }

    @Test
    public void detailShowsTheEventAndItsDiscussionsAndTakesANewOneButNotAnEmptyOne() throws Exception {
        Activity detail = detail(1);
        assertEquals("日程详情 / 项目周会 / 会议 / 2026-03-10 09:00 到 2026-03-10 10:30 / 三楼会议室 / 张三, 王五 / 汇报本周进度",
                t(detail, R.id.toolbar_title, R.id.text_schedule_name, R.id.badge_category, R.id.text_schedule_time,
                        R.id.text_schedule_detail_location_content, R.id.text_schedule_detail_participants_content,
                        R.id.text_schedule_detail_description_content));
        assertEquals("王五 2026-03-09 18:00 我会准时参加 | 张三 2026-03-09 19:00 更新了日程", rows(detail, R.id.recycler_discussion));
        detail.findViewById(R.id.btn_create_discussion).performClick();
        Activity write = next(detail);
        assertEquals("留言板", t(write, R.id.toolbar_title));
        // Empty content is rejected before any request, with a toast.
        assertEquals("请输入留言内容", submit(write));
        type(write, R.id.edit_content, "收到，准时到");
        submit(write);
        // Waits for both the write screen closing and the list growing to three entries, since the
        // detail reloads after the post.
        waitFor(() -> write.isFinishing() && rows(detail, R.id.recycler_discussion).split(" \\| ").length == 3);
        // The new entry is listed last; `.*` matches its timestamp.
        assertTrue(rows(detail, R.id.recycler_discussion).split(" \\| ")[2].matches("张三 .* 收到，准时到"));
    }

    @Test
    public void searchKeepsTheCalendarsCategoriesUntilClearedAndPages() throws Exception {
        // Logs in directly so the saved categories can be overwritten before calendar() reuses
        // this session to open the screen.
        main = logIn("demo", "zhangsan", "123456");
        ScheduleCategoryResult meetings = new ScheduleCategoryResult();
        meetings.setId(1);
        meetings.setName("会议");
        // Saving only the first category narrows the scope that the search screen inherits from
        // the calendar.
        AppPreferences.getInstance().saveScheduleCategories(Arrays.asList(meetings));
        Activity schedule = calendar();
        menu(schedule, R.id.toolbar_search);
        Activity search = next(schedule);
        assertEquals("范围：会议", t(search, R.id.text_filter));
        type(search, R.id.edit_search, "拜访");
        // Inside that scope, only one event matches the keyword.
        waitFor(() -> rows(search, android.R.id.list).equals("客户拜访 总结会 2026-04-20"));

        // Clearing the filter hides the scope bar and searches every category, so more matches
        // appear.
        search.findViewById(R.id.btn_filter_clear).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.layout_filter).getVisibility());
        waitFor(() -> rows(search, android.R.id.list).startsWith("客户拜访 第1次 2026-04-02 | "));
        RecyclerView list = search.findViewById(android.R.id.list); // inside recycler_search_schedule
        // The first page holds 10 results.
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling to the last loaded row loads the next page; reaching 12 means that page held 2
        // results.
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Reaching the end again finds no further page, which the no-more toast reports.
        list.scrollToPosition(11);
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        list.findViewHolderForAdapterPosition(11).itemView.performClick();
        // Clicking a result starts the detail with the event's id as an extra; 0 is only the
        // fallback for a missing extra.
        assertEquals(17, shadowOf(search).getNextStartedActivity().getIntExtra("intent_schedule_id", 0));
    }
}
