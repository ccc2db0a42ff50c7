/*
 * Shows one schedule event with its discussions and lets the user edit it, leave it or start a
 * discussion. onCreate binds the views and subscribes to ScheduleDetailLoadedEvent on the app's
 * EventBus. On a fresh start only, it then asks the presenter to load the event whose id came in
 * the intent. showDetail copies a detail result into the views and keeps it in detail, which the
 * edit menu item forwards. onDestroy unbinds the views and ends the subscription that onCreate
 * opened.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.CategoryUpdateEvent;
import cc.cloudist.app.android.bluemanager.bus.events.ScheduleDetailLoadedEvent;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventDetailResult;
import cc.cloudist.app.android.bluemanager.presenter.ScheduleDetailPresenter;
import cc.cloudist.app.android.bluemanager.util.ColorUtils;
import cc.cloudist.app.android.bluemanager.util.DateUtil;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.util.StringUtil;
import cc.cloudist.app.android.bluemanager.view.adapter.ScheduleDetailAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import com.afollestad.materialdialogs.MaterialDialog;

import org.parceler.Parcels;

import rx.Subscription;

@PresenterBinding(ScheduleDetailPresenter.class)
public class ScheduleDetailActivity extends BasePresenterActivity<ScheduleDetailPresenter> implements Toolbar.OnMenuItemClickListener {
    static final String LOG_TAG = LogUtil.tagOf(ScheduleDetailActivity.class);

    @Bind(R.id.text_schedule_name)
    OATextView textScheduleName;
    @Bind(R.id.text_schedule_time)
    OATextView textScheduleTime;
    @Bind(R.id.text_schedule_detail_location_content)
    OATextView textScheduleDetailLocationContent;
    @Bind(R.id.text_schedule_detail_participants_content)
    OATextView textScheduleDetailParticipantsContent;
    @Bind(R.id.participants_toggle)
    ImageView participantsToggle;
    @Bind(R.id.text_schedule_detail_visible_content)
    OATextView textScheduleDetailVisibleContent;
    @Bind(R.id.text_schedule_detail_description_content)
    OATextView textScheduleDetailDescriptionContent;
    @Bind(R.id.recycler_discussion)
    RecyclerView mRecyclerView;
    @Bind(R.id.btn_create_discussion)
    TextView btnCreateDiscussion;
    @Bind(R.id.empty_discuss)
    FrameLayout mEmpty;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.badge_category)
    TextView categoryBadge;

    /**
     * Holds the result last passed to showDetail, and is null before that call. The edit menu item
     * parcels it for ScheduleCreateActivity.
     */
    private ScheduleEventDetailResult detail;
    ScheduleDetailAdapter adapter;
    /**
     * Created in subscribeDetail during onCreate and released in onDestroy.
     */
    Subscription subscription;
    /**
     * Read from the "intent_schedule_id" extra, or 0 when absent. Used both for loading the detail
     * and as the event id for a new discussion.
     */
    int scheduleId;

    /**
     * Schedule time format
     */
    private String formatTimeRange(ScheduleEventDetailResult data) {
        // Start and end are each rendered with the pattern yyyy-MM-dd HH:mm and joined by " 到 ",
        // which means "to", so the label reads "<start> 到 <end>".
        return String.format("%s 到 %s",
                DateUtil.formatDate("yyyy-MM-dd HH:mm", data.getStartDatetime()),
                DateUtil.formatDate("yyyy-MM-dd HH:mm", data.getEndDatetime()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar lookup and ButterKnife.bind, because both
        // search the inflated view tree.
        setContentView(R.layout.activity_schedule_detail);
        Toolbar toolbar = initToolbarWithTitle("日程详情");
        // The toolbar's back button gets its own listener, while the menu items go to
        // onMenuItemClick.
        toolbar.findViewById(R.id.btn_nav_back)
                .setOnClickListener(new ScheduleDetailCloseClickListener(this));
        toolbar.setOnMenuItemClickListener(this);
        // Fills the @Bind fields below. Every later use of mRecyclerView or mSwipeRefreshLayout
        // depends on this having run.
        ButterKnife.bind(this);
        // Subscribing before the load request means the listener is already in place when the
        // loaded event is posted.
        subscribeDetail();
        scheduleId = getIntent().getIntExtra("intent_schedule_id", 0);
        adapter = new ScheduleDetailAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // The swipe gesture is turned off before the layout is handed to the base class's
        // initRefreshLayout.
        mSwipeRefreshLayout.setEnabled(false);
        initRefreshLayout(mSwipeRefreshLayout);
        // The load is requested only on first creation. When the activity is recreated with saved
        // state, no load is requested here.
        if (savedInstanceState == null) {
            getPresenter().loadEventDetail(scheduleId);
        }
    }

    private void subscribeDetail() {
        subscription = EventBus.getInstance()
                .toObservable(ScheduleDetailLoadedEvent.class)
                .subscribe(new ScheduleDetailRefreshAction(this),
                        new ScheduleDetailErrorHandler(this));
    }

    public void showDetail(ScheduleEventDetailResult data) {
        detail = data;
        // The empty-discussion placeholder shows only when the discussion list has zero entries.
        if (data.getDiscussions().size() == 0) {
            mEmpty.setVisibility(View.VISIBLE);
        } else {
            mEmpty.setVisibility(View.GONE);
        }

        textScheduleName.setText(data.getName());
        textScheduleTime.setText(formatTimeRange(data));
        textScheduleDetailLocationContent.setText(data.getLocation());
        textScheduleDetailParticipantsContent.setText(StringUtil.trimQuotes(data.getParticipants().toString()));
        StringBuilder sBuilder = new StringBuilder();
        // A comma is added only when both lists are non-empty. For example, with departments
        // present and no users, only the departments text is appended, so there is no dangling
        // comma. With both lists empty, the result is the two trimmed texts joined together.
        if (data.getVisibleDepartments().size() == 0 || data.getVisibleUsers().size() == 0) {
            sBuilder.append(StringUtil.trimQuotes(data.getVisibleDepartments().toString()));
            sBuilder.append(StringUtil.trimQuotes(data.getVisibleUsers().toString()));
        } else {
            sBuilder.append(StringUtil.trimQuotes(data.getVisibleDepartments().toString()));
            sBuilder.append(",");
            sBuilder.append(StringUtil.trimQuotes(data.getVisibleUsers().toString()));
        }
        textScheduleDetailVisibleContent.setText(sBuilder.toString());
        textScheduleDetailDescriptionContent.setText(data.getDescription());

        // Hands the discussion list to the adapter, which feeds mRecyclerView.
        adapter.setData(data.getDiscussions());
        categoryBadge.setText(data.getCategory().getName());
        // Assumes the badge background in the layout is a GradientDrawable; any other drawable
        // would make this cast throw. The fill colour comes from ColorUtils, keyed by the category
        // id.
        GradientDrawable bgColor = (GradientDrawable)categoryBadge.getBackground();
        bgColor.setColor(ColorUtils.getColor(data.getCategory().getId()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.schedule_detail, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true for every item, including ids not matched below, so the click is always
        // treated as handled.
        final int id = item.getItemId();
        switch (id) {
            case R.id.toolbar_edit:
                Intent intent = new Intent(this, ScheduleCreateActivity.class);
                // The key is spelled "intent_edit_shcedule", and the receiving screen must read
                // exactly this spelling.
                intent.putExtra("intent_edit_shcedule", Parcels.wrap(detail));
                startActivity(intent);
                break;
            case R.id.toolbar_quit:
                // Confirmation dialog for leaving the schedule: confirm goes to
                // ScheduleDetailDeleteListener, and cancel goes to the dismiss listener.
                new MaterialDialog.Builder(this)
                        .content(R.string.dialog_quit_schedule_dialog)
                        .positiveText(R.string.confirm)
                        .onPositive(new ScheduleDetailDeleteListener(this))
                        .negativeText(R.string.cancel)
                        .onNegative(new ScheduleDetailDismissListener(this))
                        .show();
                break;
            default:
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // The subscription is ended only if it is still active, because the view fields it might
        // touch were just nulled by unbind.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @OnClick(R.id.btn_create_discussion)
    public void clickBtnCreateDiscussion() {
        Intent intent = new Intent(this, ScheduleCreateDiscussionActivity.class);
        // Passes the same id that was used to load this screen, under "intent_event_id".
        intent.putExtra("intent_event_id", scheduleId);
        startActivity(intent);
    }

    public void quitSchedule() {
        // Posts a CategoryUpdateEvent built from -1, -1 and null, shows "退出成功" ("quit succeeded"),
        // then closes this screen.
        EventBus.getInstance().post(new CategoryUpdateEvent(-1, -1, null));
        Toast.makeText(this, "退出成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
