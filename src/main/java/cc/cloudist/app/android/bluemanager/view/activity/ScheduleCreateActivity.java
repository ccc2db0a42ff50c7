/*
 * Lets the user fill in a schedule event and submits it to OaRepository, either as a new event or
 * as an update of one passed in the starting intent. onCreate decides the mode: an event detail
 * extra fills the form and selects edit mode, otherwise the signed-in user becomes the only
 * participant. Row clicks open date pickers seeded from startCalendar and endCalendar, or start
 * category and contact picker activities whose results come back through onActivityResult into
 * categoryId, participants and visibleTo. The toolbar menu item runs validateForm and, when it
 * passes, shows a loading dialog and hands those fields to createEvent or updateEvent.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.local.ContactsMultiSelectHelper;
import cc.cloudist.app.android.bluemanager.data.local.ContactsMultiSelectHelper.ToUser;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventDetailResult;
import cc.cloudist.app.android.bluemanager.util.DateUtil;
import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;
import cc.cloudist.app.android.bluemanager.view.widget.LoadingDialog;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;
import cc.cloudist.app.android.bluemanager.view.widget.SilentDatePickerDialog;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ScheduleCreateActivity extends ToolbarActivity implements Toolbar.OnMenuItemClickListener {

    static final String TAG = LogUtil.tagOf(ScheduleCreateActivity.class);

    /**
     * Request codes passed to startActivityForResult; onActivityResult matches on them to tell
     * which picker returned.
     */
    private static final int REQUEST_NEW_CATEGORY = 1000;
    private static final int REQUEST_ADD_PARTICIPANTS = 1001;
    private static final int REQUEST_ADD_VISIBLE = 1002;

    LoadingDialog loadingDialog;

    @Bind(R.id.edit_schedule_name_content)
    EditText editScheduleTitle;
    @Bind(R.id.text_schedule_category_content)
    OATextView textScheduleCategory;
    @Bind(R.id.text_schedule_start_time_content)
    OATextView textScheduleStartTime;
    @Bind(R.id.text_schedule_end_time_content)
    OATextView textScheduleEndTime;
    @Bind(R.id.text_schedule_participants_content)
    OATextView textScheduleParticipants;
    @Bind(R.id.text_schedule_visible_content)
    OATextView textScheduleVisible;
    @Bind(R.id.edit_location_content)
    EditText editLocation;
    @Bind(R.id.edit_description_content)
    EditText editDescription;

    @Bind(R.id.empty_edittext)
    EditText emptyEdittext;

    /**
     * Both calendars start at the current time and hold the chosen start and end; the date pickers
     * open on their values and validateForm compares them.
     */
    Calendar startCalendar = Calendar.getInstance();
    Calendar endCalendar = Calendar.getInstance();

    /**
     * Set only in edit mode, from the event detail; updateEvent sends it to identify the event,
     * while create mode leaves it at 0.
     */
    int eventId;

    /**
     * participants is filled in both modes by onCreate; visibleTo stays null until the event
     * detail or the visible picker sets it.
     */
    ToUser participants;
    ToUser visibleTo;

    String categoryName;
    /**
     * Boxed so that null means no category chosen yet, which validateForm rejects.
     */
    Integer categoryId;

    /** MODE_EDIT or MODE_CREATE */
    int mode;
    public static final int MODE_EDIT = 2000;
    public static final int MODE_CREATE = 2001;

    /**
     * Copies an existing event into the widgets and into the fields that validateForm and
     * updateEvent read. One StringBuilder is reused for both name lists and emptied in between, so
     * the visible names don't follow the participant names.
     */
    private void showEventDetail(ScheduleEventDetailResult eventDetailResult) {
        editScheduleTitle.setText(eventDetailResult.getName());
        editLocation.setText(eventDetailResult.getLocation());
        editDescription.setText(eventDetailResult.getDescription());

        participants = ContactsMultiSelectHelper.getInstance().fromScheduleEvent(eventDetailResult);
        StringBuilder sb = new StringBuilder();
        ContactsMultiSelectHelper.getInstance().appendNames(sb, participants);
        textScheduleParticipants.setText(sb);
        sb.delete(0, sb.length());

        visibleTo = ContactsMultiSelectHelper.getInstance().visibleFromScheduleEvent(eventDetailResult);
        ContactsMultiSelectHelper.getInstance().appendNames(sb, visibleTo);
        textScheduleVisible.setText(sb);

        categoryName = eventDetailResult.getCategory().getName();
        textScheduleCategory.setText(categoryName);
        categoryId = eventDetailResult.getCategory().getId();

        // The calendars take the stored instants, so pickers open on the stored dates and
        // validateForm compares the stored times.
        startCalendar.setTime(eventDetailResult.getStartDatetime());
        endCalendar.setTime(eventDetailResult.getEndDatetime());

        // Labels use a 24-hour pattern; half past two in the afternoon shows as 14:30 after the
        // date.
        textScheduleStartTime.setText(DateUtil.formatDate("yyyy-MM-dd HH:mm", eventDetailResult.getStartDatetime()));
        textScheduleEndTime.setText(DateUtil.formatDate("yyyy-MM-dd HH:mm", eventDetailResult.getEndDatetime()));
    }

    /**
     * Opens a 24-hour time picker (the final true) preset from the hour and minute in cal; the
     * listener receives this activity, cal and tv.
     */
    void showTimePicker(Calendar cal, TextView tv) {
        new TimePickerDialog(this, new ScheduleCreateTimeSetListener(this, cal, tv),
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), true).show();
    }

    /**
     * Converts the three id lists to arrays and sends them with the title, both calendars, the
     * category, location and description; the subscriber, built with this activity, receives the
     * repository's result.
     */
    private void createEvent(List<Integer> memberIds, List<Integer> departmentIds, List<Integer> orgIds) {
        OaRepository.getInstance()
                .createSchedule(editScheduleTitle.getText().toString(),
                        startCalendar,
                        endCalendar,
                        categoryId,
                        memberIds.toArray(new Integer[memberIds.size()]),
                        departmentIds.toArray(new Integer[departmentIds.size()]),
                        orgIds.toArray(new Integer[orgIds.size()]),
                        editLocation.getText().toString(),
                        editDescription.getText().toString()
                )
                .subscribe(new ScheduleCreateSubscriber(this));
    }

    /**
     * Same argument shape as createEvent, but prefixed with eventId and routed to updateSchedule
     * with its own subscriber.
     */
    private void updateEvent(List<Integer> memberIds, List<Integer> departmentIds, List<Integer> orgIds) {
        OaRepository.getInstance()
                .updateSchedule(eventId,
                        editScheduleTitle.getText().toString(),
                        startCalendar,
                        endCalendar,
                        categoryId,
                        memberIds.toArray(new Integer[memberIds.size()]),
                        departmentIds.toArray(new Integer[departmentIds.size()]),
                        orgIds.toArray(new Integer[orgIds.size()]),
                        editLocation.getText().toString(),
                        editDescription.getText().toString()
                )
                .subscribe(new ScheduleCreateUpdateSubscriber(this));
    }

    /**
     * Starts the category list for a result that returns under REQUEST_NEW_CATEGORY.
     */
    private void openCategoryPicker() {
        Intent intent = new Intent(this, ScheduleCategoryActivity.class);
        intent.putExtra("intent_selection_mode", 1001);
        startActivityForResult(intent, REQUEST_NEW_CATEGORY);
    }

    /**
     * Opens on the date held in startCalendar; Calendar.MONTH is zero-based, which is also what
     * Android date picker dialogs take.
     */
    private void showStartDatePicker() {
        new SilentDatePickerDialog(this, new ScheduleCreateStartDateListener(this),
                startCalendar.get(Calendar.YEAR),
                startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    private void showEndDatePicker() {
        new SilentDatePickerDialog(this, new ScheduleCreateEndDateListener(this),
                endCalendar.get(Calendar.YEAR),
                endCalendar.get(Calendar.MONTH),
                endCalendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    /**
     * Hands the current participants to the picker under intent_has_selected and reads the new
     * selection back under REQUEST_ADD_PARTICIPANTS.
     */
    private void openParticipantPicker() {
        Intent intent = new Intent(this, SelectMultiContactsActivity.class);
        intent.putExtra("intent_has_selected", Parcels.wrap(participants));
        intent.putExtra("intent_select_mode", 1000);
        startActivityForResult(intent, REQUEST_ADD_PARTICIPANTS);
    }

    /**
     * Same picker as for participants but without the select-mode extra; the result returns under
     * REQUEST_ADD_VISIBLE.
     */
    private void openVisiblePicker() {
        Intent intent = new Intent(this, SelectMultiContactsActivity.class);
        intent.putExtra("intent_has_selected", Parcels.wrap(visibleTo));
        startActivityForResult(intent, REQUEST_ADD_VISIBLE);
    }

    /**
     * Checks run in order and only the first failure shows its toast, so one problem is reported
     * per attempt. The end must be strictly after the start: a start and end both at 09:00 on the
     * same day fails. A null participants, or one with zero members, also fails.
     */
    private boolean validateForm() {
        boolean isOk = false;
        if (editScheduleTitle.getText().toString().equals("")) {
            Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
        } else if (categoryId == null) {
            Toast.makeText(this, "请选择类别", Toast.LENGTH_SHORT).show();
        } else if (textScheduleStartTime.getText().equals("")) {
            Toast.makeText(this, "请选择起始时间", Toast.LENGTH_SHORT).show();
        } else if (textScheduleEndTime.getText().equals("")) {
            Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show();
        } else if (!endCalendar.after(startCalendar)) {
            Toast.makeText(this, "结束时间需晚于开始时间", Toast.LENGTH_SHORT).show();
        } else if (participants == null || participants.getMemberCount() == 0) {
            Toast.makeText(this, "请选择参与人员", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }
        return isOk;
    }

    /**
     * Text rows focus their EditText and raise the keyboard; the other rows open a picker dialog
     * or activity.
     */
    @OnClick({R.id.layout_category, R.id.layout_start_time, R.id.layout_end_time, R.id.layout_participants, R.id.layout_visible, R.id.layout_location, R.id.layout_schedule_name, R.id.layout_description})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_schedule_name:
                editScheduleTitle.requestFocus();
                KeyboardUtils.showKeyboard(this, editScheduleTitle);
                break;
            case R.id.layout_category:
                openCategoryPicker();
                break;
            case R.id.layout_start_time:
                showStartDatePicker();
                break;
            case R.id.layout_end_time:
                showEndDatePicker();
                break;
            case R.id.layout_participants:
                openParticipantPicker();
                break;
            case R.id.layout_visible:
                openVisiblePicker();
                break;
            case R.id.layout_location:
                editLocation.requestFocus();
                KeyboardUtils.showKeyboard(this, editLocation);
                break;
            case R.id.layout_description:
                editDescription.requestFocus();
                KeyboardUtils.showKeyboard(this, editDescription);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title;

        // The layout must be set before ButterKnife.bind, and binding must precede showEventDetail
        // and the participant label, which write to bound views.
        setContentView(R.layout.activity_schedule_create);
        ButterKnife.bind(this);

        // The extra is read under exactly this key; when it is absent the activity runs in create
        // mode.
        ScheduleEventDetailResult eventDetail = Parcels.unwrap(getIntent().getParcelableExtra("intent_edit_shcedule"));
        if (eventDetail != null) {
            showEventDetail(eventDetail);
            mode = MODE_EDIT;
            eventId = eventDetail.getId();
            title = "编辑日程";
        } else {
            mode = MODE_CREATE;
            // The label shows last name then first name with no separator, and the same joined
            // string is stored as the ToUser's single name next to the user's id.
            textScheduleParticipants.setText(String.format("%s%s",
                    UserSession.getInstance().getUser().getLastName(),
                    UserSession.getInstance().getUser().getFirstName()
            ));
            List<Integer> personIds = new ArrayList<>();
            personIds.add(UserSession.getInstance().getUserId());
            List<String> names = new ArrayList<>();
            names.add(UserSession.getInstance().getUser().getLastName() + UserSession.getInstance().getUser().getFirstName());
            participants = new ContactsMultiSelectHelper.ToUser(0, 0, 1, personIds, names);
            title = "新建日程";
        }

        Toolbar toolbar = initToolbarWithTitle(title);
        // Menu clicks reach onMenuItemClick because the toolbar's listener is this activity.
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new ScheduleCreateCloseClickListener(this));
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single, menu);
        // The single menu item has its icon removed.
        menu.findItem(R.id.toolbar_single).setIcon(null);
        return true;
    }

    /**
     * Returns true only when the form passed and a request was started, so a failed validation
     * leaves the click unconsumed. The id lists are computed from both selections before
     * validation runs.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ContactsMultiSelectHelper hlp = ContactsMultiSelectHelper.getInstance();
        boolean ret = false;
        List<Integer> memberIds, deptAndOrgIds, visibleMemberIds, visibleOrgIds;
        memberIds = hlp.getMemberIds(participants);
        deptAndOrgIds = hlp.getDepartmentAndOrgIds(participants);
        visibleMemberIds = hlp.getMemberIds(visibleTo);
        visibleOrgIds = hlp.getDepartmentAndOrgIds(visibleTo);

        if (validateForm()) {
            if (mode == MODE_CREATE) {
                loadingDialog = new LoadingDialog(this, "创建日程中…");
                loadingDialog.show();
                // Both create and update receive the participant member ids, then the member ids
                // and the department and org ids taken from visibleTo.
                createEvent(memberIds, visibleMemberIds, visibleOrgIds);
            } else {
                loadingDialog = new LoadingDialog(this, "更新日程中…");
                loadingDialog.show();
                updateEvent(memberIds, visibleMemberIds, visibleOrgIds);
            }
            ret = true;
        }
        return ret;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Focus moves to emptyEdittext on every return, cancelled or not, so no form field keeps
        // focus after a picker closes.
        emptyEdittext.requestFocus();
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_NEW_CATEGORY) {
                // Bundle.getInt returns 0 when the key is missing, so categoryId would then become
                // 0 rather than null and would pass validateForm.
                categoryId = data.getExtras().getInt("intent_category_id");
                categoryName = data.getExtras().getString("intent_category_name");
                textScheduleCategory.setText(categoryName);
            } else if (requestCode == REQUEST_ADD_PARTICIPANTS) {
                StringBuilder sb = new StringBuilder();
                participants = Parcels.unwrap(data.getParcelableExtra("result_selected"));
                // Only the participant selection has its department entries cleared; the visible
                // selection keeps them.
                ContactsMultiSelectHelper.getInstance().clearDepartmentEntries(participants);
                ContactsMultiSelectHelper.getInstance().appendNames(sb, participants);
                textScheduleParticipants.setText(sb);
            } else if (requestCode == REQUEST_ADD_VISIBLE) {
                StringBuilder sb = new StringBuilder();
                visibleTo = Parcels.unwrap(data.getParcelableExtra("result_selected"));
                ContactsMultiSelectHelper.getInstance().appendNames(sb, visibleTo);
                textScheduleVisible.setText(sb);
            }
        }
    }
}
