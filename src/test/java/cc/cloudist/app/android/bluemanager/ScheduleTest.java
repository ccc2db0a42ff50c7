package cc.cloudist.app.android.bluemanager;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.junit.Before;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;
import cc.cloudist.app.android.bluemanager.data.local.ContactsMultiSelectHelper.ToUser;
import cc.cloudist.app.android.bluemanager.view.activity.ScheduleActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs D1–D8: calendar, category filter, create, edit, detail, quit, discussion, search. */
@Config(qualifiers = "h1000dp")
public class ScheduleTest extends AppHarness {

    private Activity main;

    /** The bus and ButterKnife's tap guard outlive a test like the app's other statics: start them fresh. */
    @Before
    public void freshStatics() throws Exception {
        Field bus = EventBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(EventBus.getInstance(), new rx.subjects.SerializedSubject<>(rx.subjects.PublishSubject.create()));
        Field taps = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        taps.setAccessible(true);
        taps.set(null, true);
    }

    /** Main → Workbench 日程, the month loaded. */
    private ScheduleActivity calendar() throws Exception {
        if (main == null) main = logIn("demo", "zhangsan", "123456");
        main.findViewById(R.id.btn_schedule).performClick();
        ScheduleActivity schedule = next(main);
        idle(schedule);
        return schedule;
    }

    private static void idle(Activity a) throws Exception {
        waitFor(() -> !((SwipeRefreshLayout) a.findViewById(R.id.swipe_container)).isRefreshing());
    }

    /** Jumps through the title's date picker, as a user picks a day. */
    private static void jump(Activity schedule, int year, int month, int day) throws Exception {
        schedule.findViewById(R.id.text_date_picker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle(schedule);
    }

    private static void menu(Activity a, int id) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The rows a list shows, each as its visible texts. */
    private static String rows(Activity a, int id) {
        View list = a.findViewById(id);
        if (list instanceof com.malinskiy.superrecyclerview.SuperRecyclerView) {
            list = ((com.malinskiy.superrecyclerview.SuperRecyclerView) list).getRecyclerView();
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            out.append(i > 0 ? " | " : "").append(texts(((ViewGroup) list).getChildAt(i)).trim());
        }
        return out.toString();
    }

    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText().length() > 0 ? ((TextView) v).getText() + " " : "";
        String s = "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += texts(((ViewGroup) v).getChildAt(i));
        return s;
    }

    /** The days of the shown month: the dotted ones ("10 25"), or the one tapped when `tap` is set. */
    private static String days(Activity schedule, int tap) throws Exception {
        MaterialCalendarView cal = schedule.findViewById(R.id.calendar_view);
        StringBuilder out = new StringBuilder();
        for (CheckedTextView v : dayViews(cal, new java.util.ArrayList<>())) {
            java.lang.reflect.Method date = v.getClass().getMethod("getDate");
            date.setAccessible(true);
            CalendarDay d = (CalendarDay) date.invoke(v);
            if (v.getVisibility() != View.VISIBLE || d.getMonth() != cal.getCurrentDate().getMonth()) continue;
            if (d.getDay() == tap) v.performClick();
            CharSequence t = v.getText();
            if (t instanceof Spanned && ((Spanned) t).getSpans(0, t.length(), DotSpan.class).length > 0) out.append(d.getDay()).append(' ');
        }
        waitFor(() -> true);
        return out.toString().trim();
    }

    private static java.util.List<CheckedTextView> dayViews(View v, java.util.List<CheckedTextView> out) {
        if (v instanceof CheckedTextView) out.add((CheckedTextView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) dayViews(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Answers the date picker, then the time picker it opens. */
    private static void pickTime(Activity create, int row, int day, int hour, int minute) {
        create.findViewById(row).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 2, day);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The contacts picker's part, played by the test as the host hands its result back. */
    private static void pickContacts(Activity create, int row, ToUser chosen) {
        create.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(create).getNextStartedActivity();
        shadowOf(create).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("result_selected", Parcels.wrap(chosen)));
    }

    private static String submit(Activity form) {
        ShadowToast.reset();
        menu(form, R.id.toolbar_single);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Calendar on 2026-03-10, then the detail of the day's row `row`. */
    private Activity detail(int row) throws Exception {
        ScheduleActivity schedule = calendar();
        jump(schedule, 2026, 2, 10);
        ((ViewGroup) schedule.findViewById(R.id.recycler_schedule)).getChildAt(row).performClick();
        Activity detail = next(schedule);
        waitFor(() -> text(detail, R.id.text_schedule_name).length() > 0);
        return detail;
    }

    @Test
    public void calendarShowsDotsAndTheDaysEventsAndMovesBetweenMonths() throws Exception {
        ScheduleActivity schedule = calendar();
        Calendar today = Calendar.getInstance();
        String thisMonth = today.get(Calendar.YEAR) + "." + (today.get(Calendar.MONTH) + 1);
        assertEquals(thisMonth, text(schedule, R.id.text_date_picker));

        jump(schedule, 2026, 2, 10);
        assertEquals("2026.3", text(schedule, R.id.text_date_picker));
        assertEquals("9 10 11 25", days(schedule, 0));
        assertEquals("上海出差 全天 | 项目周会 09:00-10:30 | 新员工培训 14:00-16:00", rows(schedule, R.id.recycler_schedule));
        days(schedule, 9);
        assertEquals("上海出差 08:00 开始", rows(schedule, R.id.recycler_schedule));

        ViewGroup cal = schedule.findViewById(R.id.calendar_view);
        for (int i = 0; i < cal.getChildCount(); i++) {
            if (cal.getChildAt(i) instanceof ViewPager) ((ViewPager) cal.getChildAt(i)).arrowScroll(View.FOCUS_RIGHT);
        }
        idle(schedule);
        assertEquals("2026.4", text(schedule, R.id.text_date_picker));
        assertEquals("2 3 4 5 6 7 8 9 10 11 12 20", days(schedule, 0));

        schedule.findViewById(R.id.btn_today).performClick();
        idle(schedule);
        assertEquals(thisMonth, text(schedule, R.id.text_date_picker));

        schedule.findViewById(R.id.btn_fold).performClick();
        waitFor(() -> ((MaterialCalendarView) cal).state().calendarMode == CalendarMode.WEEKS);
        schedule.findViewById(R.id.btn_fold).performClick();
        waitFor(() -> ((MaterialCalendarView) cal).state().calendarMode == CalendarMode.MONTHS);
    }

    @Test
    public void categoryFilterReloadsTheCalendarAndIsRemembered() throws Exception {
        ScheduleActivity schedule = calendar();
        jump(schedule, 2026, 2, 10);
        schedule.findViewById(R.id.btn_category).performClick();
        Activity picker = next(schedule);
        waitFor(() -> rows(picker, R.id.recycler_schedule_category).equals("会议 | 出差 | 培训"));
        ViewGroup list = picker.findViewById(R.id.recycler_schedule_category);
        for (int i = 0; i < 3; i++) {
            android.widget.CompoundButton on = list.getChildAt(i).findViewById(R.id.switch_schedule_category);
            assertTrue(on.isChecked());
            if (i > 0) on.performClick();
        }
        menu(picker, R.id.toolbar_single);
        assertTrue(picker.isFinishing()); // the host hands the result back as the calendar resumes
        shadowOf(schedule).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> rows(schedule, R.id.recycler_schedule).equals("项目周会 09:00-10:30"));
        assertEquals("10 25", days(schedule, 0));

        ScheduleActivity again = calendar();
        jump(again, 2026, 2, 10);
        assertEquals("项目周会 09:00-10:30", rows(again, R.id.recycler_schedule));
        again.findViewById(R.id.btn_category).performClick();
        Activity picker2 = next(again);
        waitFor(() -> rows(picker2, R.id.recycler_schedule_category).equals("会议 | 出差 | 培训"));
        ViewGroup list2 = picker2.findViewById(R.id.recycler_schedule_category);
        for (int i = 0; i < 3; i++) {
            assertEquals(i == 0, ((android.widget.CompoundButton) list2.getChildAt(i).findViewById(R.id.switch_schedule_category)).isChecked());
        }
    }

    @Test
    public void createAnEventChecksTheFormInOrderThenSaves() throws Exception {
        ScheduleActivity schedule = calendar();
        jump(schedule, 2026, 2, 10);
        menu(schedule, R.id.toolbar_create);
        Activity create = next(schedule);
        assertEquals("新建日程", text(create, R.id.toolbar_title));
        assertEquals("张三", text(create, R.id.text_schedule_participants_content));
        assertEquals("标题不能为空", submit(create));
        ((EditText) create.findViewById(R.id.edit_schedule_name_content)).setText("产品评审");
        assertEquals("请选择类别", submit(create));

        create.findViewById(R.id.layout_category).performClick();
        Activity categories = next(create);
        waitFor(() -> rows(categories, R.id.recycler_schedule_category).equals("会议 | 出差 | 培训"));
        ((ViewGroup) categories.findViewById(R.id.recycler_schedule_category)).getChildAt(2).performClick();
        shadowOf(create).receiveResult(categories.getIntent(), Activity.RESULT_OK, shadowOf(categories).getResultIntent());
        assertEquals("培训", text(create, R.id.text_schedule_category_content));
        assertEquals("请选择起始时间", submit(create));
        pickTime(create, R.id.layout_start_time, 10, 18, 0);
        assertEquals("2026-03-10 18:00", text(create, R.id.text_schedule_start_time_content));
        assertEquals("请选择结束时间", submit(create));
        pickTime(create, R.id.layout_end_time, 10, 17, 0);
        assertEquals("结束时间需晚于开始时间", submit(create));
        pickTime(create, R.id.layout_end_time, 10, 19, 30);
        pickContacts(create, R.id.layout_participants, new ToUser(0, 0, 0, new ArrayList<>(), new ArrayList<>()));
        assertEquals("请选择参与人员", submit(create));

        pickContacts(create, R.id.layout_participants, new ToUser(1, 0, 1, new ArrayList<>(Arrays.asList(2, 2)), new ArrayList<>(Arrays.asList("研发部", "王五"))));
        assertEquals("王五", text(create, R.id.text_schedule_participants_content));
        pickContacts(create, R.id.layout_visible, new ToUser(0, 0, 1, Arrays.asList(1), Arrays.asList("张三")));
        ((EditText) create.findViewById(R.id.edit_location_content)).setText("二楼");
        ((EditText) create.findViewById(R.id.edit_description_content)).setText("评审新版");
        submit(create);
        waitFor(create::isFinishing);
        assertEquals("日程创建成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> rows(schedule, R.id.recycler_schedule).equals( // the calendar reloads
                "上海出差 全天 | 项目周会 09:00-10:30 | 新员工培训 14:00-16:00 | 产品评审 18:00-19:30"));

        ((ViewGroup) schedule.findViewById(R.id.recycler_schedule)).getChildAt(3).performClick();
        Activity detail = next(schedule);
        waitFor(() -> text(detail, R.id.text_schedule_name).equals("产品评审"));
        assertEquals("王五 张三 二楼 评审新版 培训", text(detail, R.id.text_schedule_detail_participants_content) + " "
                + text(detail, R.id.text_schedule_detail_visible_content) + " " + text(detail, R.id.text_schedule_detail_location_content)
                + " " + text(detail, R.id.text_schedule_detail_description_content) + " " + text(detail, R.id.badge_category));
    }

    @Test
    public void editAnEventFromItsDetail() throws Exception {
        Activity detail = detail(1);
        menu(detail, R.id.toolbar_edit);
        Activity edit = next(detail);
        assertEquals("编辑日程", text(edit, R.id.toolbar_title));
        assertEquals("项目周会 会议 2026-03-10 09:00 2026-03-10 10:30 王五, 张三", ((EditText) edit.findViewById(R.id.edit_schedule_name_content)).getText()
                + " " + text(edit, R.id.text_schedule_category_content) + " " + text(edit, R.id.text_schedule_start_time_content)
                + " " + text(edit, R.id.text_schedule_end_time_content) + " " + text(edit, R.id.text_schedule_participants_content));
        ((EditText) edit.findViewById(R.id.edit_schedule_name_content)).setText("项目周会（改期）");
        ((EditText) edit.findViewById(R.id.edit_location_content)).setText("五楼会议室");
        pickTime(edit, R.id.layout_end_time, 10, 11, 0);
        submit(edit);
        waitFor(() -> edit.isFinishing() && text(detail, R.id.text_schedule_name).equals("项目周会（改期）"));
        assertEquals("2026-03-10 09:00 到 2026-03-10 11:00", text(detail, R.id.text_schedule_time));
        assertEquals("五楼会议室", text(detail, R.id.text_schedule_detail_location_content));
        assertTrue(rows(detail, R.id.recycler_discussion).split(" \\| ")[2].matches("张三 .* 更新了日程"));
    }

    @Test
    public void detailShowsTheEventAndItsDiscussions() throws Exception {
        Activity detail = detail(1);
        assertEquals("日程详情", text(detail, R.id.toolbar_title));
        assertEquals("项目周会", text(detail, R.id.text_schedule_name));
        assertEquals("会议", text(detail, R.id.badge_category));
        assertEquals("2026-03-10 09:00 到 2026-03-10 10:30", text(detail, R.id.text_schedule_time));
        assertEquals("三楼会议室", text(detail, R.id.text_schedule_detail_location_content));
        assertEquals("张三, 王五", text(detail, R.id.text_schedule_detail_participants_content));
        assertEquals("汇报本周进度", text(detail, R.id.text_schedule_detail_description_content));
        assertEquals("王五 2026-03-09 18:00 我会准时参加 | 张三 2026-03-09 19:00 更新了日程", rows(detail, R.id.recycler_discussion));
        assertEquals(View.GONE, detail.findViewById(R.id.empty_discuss).getVisibility());
    }

    @Test
    public void quitAnEventTakesItOffTheCalendar() throws Exception {
        Activity detail = detail(0);
        assertEquals("上海出差", text(detail, R.id.text_schedule_name));
        menu(detail, R.id.toolbar_quit);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认退出该日程吗？", confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(detail::isFinishing);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        ScheduleActivity schedule = calendar();
        jump(schedule, 2026, 2, 10);
        assertEquals("项目周会 09:00-10:30 | 新员工培训 14:00-16:00", rows(schedule, R.id.recycler_schedule));
    }

    @Test
    public void quitIsCancelledOrRefusedToWhoDoesNotTakePart() throws Exception {
        Activity detail = detail(2);
        assertEquals("新员工培训", text(detail, R.id.text_schedule_name));
        menu(detail, R.id.toolbar_quit);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        menu(detail, R.id.toolbar_quit);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "你不是该日程的参与人员".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void addADiscussionButNotAnEmptyOne() throws Exception {
        Activity detail = detail(1);
        detail.findViewById(R.id.btn_create_discussion).performClick();
        Activity write = next(detail);
        assertEquals("留言板", text(write, R.id.toolbar_title));
        assertEquals("请输入留言内容", submit(write));
        assertFalse(write.isFinishing());
        ((EditText) write.findViewById(R.id.edit_content)).setText("收到，准时到");
        submit(write);
        waitFor(() -> write.isFinishing() && rows(detail, R.id.recycler_discussion).split(" \\| ").length == 3);
        assertTrue(rows(detail, R.id.recycler_discussion).split(" \\| ")[2].matches("张三 .* 收到，准时到"));
    }

    @Test
    public void searchKeepsTheCalendarsCategoriesUntilClearedAndPages() throws Exception {
        ScheduleCategoryResult meetings = new ScheduleCategoryResult();
        meetings.setId(1);
        meetings.setName("会议");
        main = logIn("demo", "zhangsan", "123456");
        AppPreferences.getInstance().saveScheduleCategories(Arrays.asList(meetings));
        ScheduleActivity schedule = calendar();
        menu(schedule, R.id.toolbar_search);
        Activity search = next(schedule);
        assertEquals("范围：会议", text(search, R.id.text_filter));
        ((EditText) search.findViewById(R.id.edit_search)).setText("拜访");
        waitFor(() -> rows(search, R.id.recycler_search_schedule).equals("客户拜访 总结会 2026-04-20"));

        search.findViewById(R.id.btn_filter_clear).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.layout_filter).getVisibility());
        waitFor(() -> rows(search, R.id.recycler_search_schedule).startsWith("客户拜访 第1次 2026-04-02 | "));
        android.support.v7.widget.RecyclerView list = ((com.malinskiy.superrecyclerview.SuperRecyclerView)
                search.findViewById(R.id.recycler_search_schedule)).getRecyclerView();
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        ShadowToast.reset();
        list.scrollToPosition(11);
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));

        list.findViewHolderForAdapterPosition(11).itemView.performClick();
        assertEquals(17, shadowOf(search).getNextStartedActivity().getIntExtra("intent_schedule_id", 0));
    }
}
