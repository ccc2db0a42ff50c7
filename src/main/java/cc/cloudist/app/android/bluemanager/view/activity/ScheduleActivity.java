/*
 * Shows a month calendar above a list of schedule events, with dots on days that have events and a
 * category filter. onCreate binds the views and loads the saved categories when none are held. It
 * then sets up the calendar, list and refresh layout, subscribes to category updates on the event
 * bus, and on a fresh start asks the presenter for the current month. The presenter answers
 * through showEventDots and showEvents. The buttons jump to today, pick a date, open the category
 * filter for a result, or animate the calendar between two heights.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.CategoryUpdateEvent;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventResult;
import cc.cloudist.app.android.bluemanager.presenter.SchedulePresenter;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.ScheduleAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.CustomCalendarLayout;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;
import cc.cloudist.app.android.bluemanager.view.widget.SelectedDateDecorator;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.parceler.Parcels;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscription;

@PresenterBinding(SchedulePresenter.class)
public class ScheduleActivity extends BasePresenterActivity<SchedulePresenter>
        implements Toolbar.OnMenuItemClickListener, ItemClickListener {

    static final String logTag = LogUtil.tagOf(ScheduleActivity.class);
    @Bind(R.id.calendar_view) MaterialCalendarView mCalendarView;
    @Bind(R.id.calendar_layout) CustomCalendarLayout mCalendarLayout;
    @Bind(R.id.text_date_picker) TextView mTextDate;
    @Bind(R.id.btn_today) OATextView btnToday;
    @Bind(R.id.btn_category) OATextView btnCategory;
    @Bind(R.id.recycler_schedule) RecyclerView mRecyclerView;
    @Bind(R.id.swipe_container) SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.empty_schedule) FrameLayout mEmpty;
    @Bind(R.id.btn_fold) ImageView btnFold;

    ScheduleAdapter scheduleAdapter;
    List<ScheduleCategoryResult> categories;
    Subscription subscription;
    /**
     * Set to the moment initCalendar runs; the today button moves the calendar back to this date.
     */
    Date selectedDate;
    /**
     * Passed as the same instance to the presenter and the adapter, and the today button changes
     * it in place rather than replacing it.
     */
    Calendar calendar = Calendar.getInstance();
    String[] weekDayNames = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * foldState and displayMode hold plain codes: btn_fold expands when foldState is 2000 and
     * collapses otherwise, and the today button sets displayMode to 2000.
     */
    int foldState = 2000;
    ValueAnimator heightAnimator = new ValueAnimator();
    int displayMode = 2001;


    private void initCalendar() {
        // The built-in title bar is hidden; mTextDate shows the year and month instead.
        mCalendarView.setTopbarVisible(false);
        selectedDate = Calendar.getInstance().getTime();
        mCalendarView.setSelectedDate(selectedDate);
        // The calendar's month is zero-based, hence the +1: month index 0 is shown as the year
        // followed by ".1".
        mTextDate.setText(String.format("%d.%d", mCalendarView.getCurrentDate().getYear(),
                mCalendarView.getCurrentDate().getMonth() + 1));

        mCalendarView.setOnMonthChangedListener(new ScheduleCalendarSelectListener(this));
        mCalendarView.setOnDateChangedListener(new ScheduleCalendarDateChangeListener(this));
        mCalendarLayout.setScrollListener(new ScheduleCalendarSwipeListener(this));
    }

    final void expandCalendar() {
        // Animates the height from its current value to two tile rows over 300 ms; with 40-pixel
        // tiles the target is 80. The calendar layout's params are passed to the update listener.
        int tileHeight = mCalendarView.getTileHeight();
        heightAnimator = ValueAnimator.ofFloat(mCalendarView.getHeight(), tileHeight * 2);
        ViewGroup.LayoutParams calendarLayoutParams = mCalendarLayout.getLayoutParams();
        heightAnimator.setDuration(300).start();
        heightAnimator.addUpdateListener(new ScheduleCalendarCollapseUpdateListener(this, calendarLayoutParams));
        heightAnimator.addListener(new ScheduleCalendarCollapseEndListener(this));
    }

    final void collapseCalendar() {
        int tileHeight = mCalendarView.getTileHeight();
        // Same steps as expandCalendar, but the target is seven tile rows, so 40-pixel tiles give
        // 280, and the other pair of listeners is used.
        heightAnimator = ValueAnimator.ofFloat(mCalendarView.getHeight(), tileHeight * 7);
        ViewGroup.LayoutParams calendarLayoutParams = mCalendarLayout.getLayoutParams();
        heightAnimator.setDuration(300).start();
        heightAnimator.addUpdateListener(new ScheduleCalendarExpandUpdateListener(this, calendarLayoutParams));
        heightAnimator.addListener(new ScheduleCalendarExpandEndListener(this));
    }

    private void subscribeEvents() {
        // Each CategoryUpdateEvent on the shared bus, such as the one the category screen posts on
        // save, goes to ScheduleDataSubscriber, and errors go to the logger; the handle is kept
        // for onDestroy.
        subscription = EventBus.getInstance()
                .toObservable(CategoryUpdateEvent.class)
                .subscribe(new ScheduleDataSubscriber(this), new ScheduleActivityErrorLogger(this));
    }

    public void showEventDots(SparseArray<Integer> eventDates) {
        // Each call adds another decorator, coloured with calendarDot and built from the given
        // eventDates.
        mCalendarView.addDecorator(new SelectedDateDecorator(
                android.support.v4.content.ContextCompat.getColor(this, R.color.calendarDot), eventDates));
    }


    @Override
    public void onItemClick(View view, Object id) {
        Intent intent = new Intent(this, ScheduleDetailActivity.class);
        // The adapter reports the event id boxed as an Object, which is unboxed to int for the
        // detail screen.
        intent.putExtra("intent_schedule_id", (int) id);
        startActivity(intent);
    }

    public void showEvents(List<ScheduleEventResult> events) {
        // Zero events shows the placeholder, and the adapter is still handed the empty list.
        if (events.size() == 0) {
            mEmpty.setVisibility(View.VISIBLE);
        } else {
            mEmpty.setVisibility(View.GONE);
        }
        scheduleAdapter.setData(events, calendar);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.toolbar_search: {
                Intent intent = new Intent(this, ScheduleSearchActivity.class);
                // The current filter is wrapped with Parceler so the search screen gets the same
                // categories.
                intent.putExtra("intent_categories", Parcels.wrap(categories));
                startActivity(intent);
                break;
            }
            case R.id.toolbar_create: {
                final Intent intent = new Intent(this, ScheduleCreateActivity.class);
                startActivity(intent);
                break;
            } default:
                break;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return for request code 1000, which the category button uses, is
        // handled: the returned filter replaces categories and the refresh layout is set up again.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            Parcelable parcel = data.getParcelableExtra("intent_categories");
            categories = Parcels.unwrap(parcel);
            initRefreshLayout(mSwipeRefreshLayout);
        }
    }

    @OnClick({R.id.text_date_picker, R.id.btn_today, R.id.btn_category, R.id.btn_fold})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_date_picker: {
                // The picker opens on the date in calendar, and the listener gets firstDay, a
                // separate copy, so later changes to calendar do not alter it.
                Calendar firstDay = Calendar.getInstance();
                firstDay.setTime(calendar.getTime());
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        new ScheduleCalendarDatePickerListener(this, firstDay), calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            } case R.id.btn_today: {
                // The clone keeps the old year and month for comparison after calendar is moved to
                // selectedDate. The presenter is called directly only when both are unchanged;
                // otherwise this branch only switches the calendar view to the new month.
                Calendar previousCalendar = (Calendar) calendar.clone();
                displayMode = 2000;
                calendar.setTime(selectedDate);
                mCalendarView.setSelectedDate(calendar);
                mCalendarView.setCurrentDate(calendar);
                if (previousCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                        && previousCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                    getPresenter().setCalendar(calendar);
                }
                break;
            } case R.id.btn_category: {
                Intent intent = new Intent(this, ScheduleCategoryActivity.class);
                intent.putExtra("intent_selection_mode", 1000);
                intent.putExtra("intent_categories", Parcels.wrap(categories));
                // Request code 1000 is matched in onActivityResult, and selection mode 1000 makes
                // the category screen start from the current filter and show its confirm menu.
                startActivityForResult(intent, 1000);
                break;
            } case R.id.btn_fold: {
                if (foldState == 2000) {
                    expandCalendar();
                } else {
                    collapseCalendar();
                }
                break;
            } default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        ButterKnife.bind(this);

        Toolbar toolbar = initToolbarWithTitle(getString(R.string.schedule));
        toolbar.findViewById(R.id.btn_nav_back)
                .setOnClickListener(new ScheduleBackListener(this));
        toolbar.setOnMenuItemClickListener(this);

        // Falls back to the filter saved in preferences when the activity holds none.
        if (categories == null) {
            categories = AppPreferences.getInstance().getScheduleCategories();
        }

        initCalendar();

        scheduleAdapter = new ScheduleAdapter();
        mRecyclerView.setAdapter(scheduleAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        scheduleAdapter.setOnItemClickListener(this);
        mSwipeRefreshLayout.setEnabled(false);
        initRefreshLayout(mSwipeRefreshLayout);
        // onDestroy unsubscribes without a null check, so subscription must be assigned here in
        // onCreate.
        subscribeEvents();

        // The first month is requested only on a fresh start, using the calendar's current year
        // and zero-based month.
        if (savedInstanceState == null) {
            getPresenter().initMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), categories, calendar);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.schedule, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the bus subscription so category updates are no longer delivered to this activity
        // after it is destroyed.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
