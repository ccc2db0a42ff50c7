/*
 * Lets the user create a new delegation or edit an existing one: a recipient, a start and end
 * date, a set of workflow templates and a description. The intent's mode picks the flow, and in
 * edit mode the screen is first filled from a delegation passed as JSON. Taps on the four rows
 * open a contact picker, two date dialogs or a template picker. Picker results come back through
 * onActivityResult into toUserId, workflowItems and selectedTemplatesJson. The toolbar action
 * validates that state and sends it through OaRepository, with the mode again choosing which
 * repository call runs.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.data.model.DelegationDetailResult;
import cc.cloudist.app.android.bluemanager.util.AppConfig;
import cc.cloudist.app.android.bluemanager.util.DateUtil;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;
import cc.cloudist.app.android.bluemanager.util.StringUtil;
import cc.cloudist.app.android.bluemanager.view.adapter.SelectWorkflowTemplateAdapter;
import cc.cloudist.app.android.bluemanager.view.adapter.WorkflowTemplateItem;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;
import cc.cloudist.app.android.bluemanager.view.widget.LoadingDialog;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DelegationCreateActivity extends ToolbarActivity implements Toolbar.OnMenuItemClickListener {

    @Bind(R.id.text_to_user_name)
    TextView textToUserName;
    @Bind(R.id.text_start_date)
    TextView textStartDate;
    @Bind(R.id.text_end_date)
    TextView textEndDate;
    @Bind(R.id.text_workflow_template)
    TextView textWorkflowTemplate;
    @Bind(R.id.edit_delegation_description)
    EditText edittextDescription;
    @Bind(R.id.group_to_users)
    LinearLayout groupToUsers;
    @Bind(R.id.group_start_time)
    LinearLayout groupStartTime;
    @Bind(R.id.group_end_time)
    LinearLayout groupEndTime;
    @Bind(R.id.group_workflow_template)
    LinearLayout groupWorkflowTemplate;

    Toolbar toolbar2;
    LoadingDialog loadingDialog;

    /**
     * 2000 selects the create flow everywhere it is tested; any other value is treated as editing.
     */
    int mode;

    /**
     * Selected templates. Their type ids are what gets submitted, in list order, and the template
     * picker result replaces the whole list.
     */
    List<WorkflowTemplateItem> workflowItems = new ArrayList<>();

    Calendar startCalendar = Calendar.getInstance();
    Calendar endCalendar = Calendar.getInstance();

    /**
     * -1 means no recipient has been chosen yet, which validateInput rejects.
     */
    int toUserId = -1;
    /**
     * JSON of the current template selection. It is handed to the template picker so the picker
     * opens with that selection, and it is replaced by whatever the picker returns.
     */
    String selectedTemplatesJson;

    /** 编辑委托 **/
    DelegationDetailResult delegation;
    /**
     * Id of the edited delegation, sent only by submitUpdate; it stays 0 in create mode.
     */
    int delegationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delegation_create);
        ButterKnife.bind(this);

        // A missing extra falls back to 2000, so a plain launch opens the create flow.
        mode = getIntent().getIntExtra("intent_mode", 2000);

        if (mode == 2000) {
            toolbar2 = initToolbarWithTitle("新建委托");
        } else {
            toolbar2 = initToolbarWithTitle("编辑委托");
            // Edit mode needs this extra, because fillFromDelegation dereferences the parsed
            // delegation without a null check.
            String delegationGson = getIntent().getStringExtra("intent_current_delegation");
            delegation = GsonUtil.fromJson(delegationGson, DelegationDetailResult.class);
            fillFromDelegation();
        }

        // The activity handles the toolbar's menu clicks itself, through onMenuItemClick.
        toolbar2.setOnMenuItemClickListener(this);
        toolbar2.findViewById(R.id.btn_nav_back).setOnClickListener(new DelegationCreateFinishClickListener(this));

    }

    private void fillFromDelegation() {
        // Joins the last name and then the first name with no separator, e.g. last 'A' and first
        // 'B' give 'AB'.
        textToUserName.setText(String.format("%s%s", delegation.getToUser().getLastName(), delegation.getToUser().getFirstName()));
        textStartDate.setText(DateUtil.formatDate("yyyy-MM-dd", delegation.getStartDatetime()));
        textEndDate.setText(DateUtil.formatDate("yyyy-MM-dd", delegation.getEndDatetime()));
        textWorkflowTemplate.setText(StringUtil.trimQuotes(delegation.getWorkflows().toString()));
        edittextDescription.setText(delegation.getDescription());

        toUserId = delegation.getToUser().getId();
        // The calendars are sent on save, so they carry the shown dates, not "now".
        startCalendar.setTime(delegation.getStartDatetime());
        // With no end date, the end calendar keeps its initial value of the current time.
        if (delegation.getEndDatetime() != null) endCalendar.setTime(delegation.getEndDatetime());

        // Rebuilds workflowItems from the delegation's workflows, keeping each name and id, so
        // saving without reopening the picker resubmits the same ids.
        for (int i = 0; i < delegation.getWorkflows().size(); i++) {
            workflowItems.add(new WorkflowTemplateItem(new SelectWorkflowTemplateAdapter(this),
                    delegation.getWorkflows().get(i).getName(), delegation.getWorkflows().get(i).getId()));
        }

        // Serialised after the list is built, so the template picker receives the existing
        // selection.
        selectedTemplatesJson = GsonUtil.toJson(workflowItems);
        delegationId = delegation.getId();
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.group_to_users, R.id.group_start_time, R.id.group_end_time, R.id.group_workflow_template})
    public void onClick(View view) {
        // Dispatches on the tapped row's id; any id outside the four bound rows falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.group_to_users:
                openContactPicker();
                break;

            case R.id.group_start_time:
                showStartDatePicker();
                break;

            case R.id.group_end_time:
                showEndDatePicker();
                break;

            case R.id.group_workflow_template:
                openWorkflowTemplatePicker();
                break;
        }
    }

    private void openContactPicker() {
        Intent intent = new Intent(this, SelectSingleContactsActivity.class);
        // onActivityResult matches 1001 to read the chosen contact.
        startActivityForResult(intent, 1001);
    }

    private void showStartDatePicker() {
        // When AppConfig.isFastDoubleClick() reports a rapid repeat tap, no dialog opens.
        if (!AppConfig.isFastDoubleClick()) {
            // The dialog starts on startCalendar's date. That date begins as the current date, or
            // as the stored start date in edit mode.
            DatePickerDialog startDatePickerDialog = new DatePickerDialog(this,
                    new DelegationCreateStartDateListener(this),
                    startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));
            // The minimum is one second before now, so today stays pickable while earlier days are
            // blocked.
            startDatePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 1000);
            startDatePickerDialog.show();
        }
    }

    private void showEndDatePicker() {
        if (!AppConfig.isFastDoubleClick()) {
            DatePickerDialog endDatePickerDialog = new DatePickerDialog(this,
                    new DelegationCreateEndDateListener(this),
                    endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
            // Same lower bound as the start picker; the end date is checked against the start only
            // in validateInput.
            endDatePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 1000);
            endDatePickerDialog.show();
        }
    }

    private void openWorkflowTemplatePicker() {
        Intent intent = new Intent(this, SelectMultiWorkflowTemplateActivity.class);
        // Passes the current selection, which is null until a selection exists.
        intent.putExtra("intent_selected_templates", selectedTemplatesJson);
        // onActivityResult matches 1000 to read the returned selection.
        startActivityForResult(intent, 1000);
    }

    private void submitCreate() {
        if (!validateInput()) return;

        // Copies each item's type id in list order. An empty list would give an empty array, but
        // validateInput already requires non-empty template text.
        Integer[] templateIds = new Integer[workflowItems.size()];

        for (int i = 0; i < workflowItems.size(); i++) {
            templateIds[i] = workflowItems.get(i).getTypeId();
        }

        loadingDialog = new LoadingDialog(this, "创建委托中…");
        loadingDialog.show();

        // The create call has no delegationId. Both dates go out as the calendars' full current
        // times, including the time of day.
        OaRepository.getInstance().createSimpleDelegation(templateIds, toUserId, edittextDescription.getText().toString(),
                startCalendar.getTime(), endCalendar.getTime())
                .subscribe(new DelegationCreateSubmitSubscriber(this));
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false. For
     * example, with no recipient picked only the recipient toast appears, even if the dates are
     * also blank.
     */
    private boolean validateInput() {
        if (toUserId == -1) {
            Toast.makeText(this, R.string.toast_delegation_user_please, Toast.LENGTH_SHORT).show();
            return false;
        }

        // Compares against the signed-in user's id from UserSession, so a delegation to oneself is
        // refused.
        if (toUserId == UserSession.getInstance().getUserId()) {
            Toast.makeText(this, R.string.toast_delegation_user_not_yourself, Toast.LENGTH_SHORT).show();
            return false;
        }

        // 开始时间不为空
        if (textStartDate.getText() == null || textStartDate.getText().equals("")) {
            Toast.makeText(this, R.string.toast_delegation_startdate_please, Toast.LENGTH_SHORT).show();
            return false;
        }

        // 截止时间不为空
        if (textEndDate.getText() == null || textEndDate.getText().equals("")) {
            Toast.makeText(this, R.string.toast_delegation_enddate_please, Toast.LENGTH_SHORT).show();
            return false;
        }

        // 委托模板不为空
        if (textWorkflowTemplate.getText() == null || textWorkflowTemplate.getText().equals("")) {
            Toast.makeText(this, R.string.toast_delegation_template_please, Toast.LENGTH_SHORT).show();
            return false;
        }

        // 开始时间不晚于截至时间
        if (startCalendar.after(endCalendar)) {
            Toast.makeText(this, R.string.toast_delegation_starttime_should_before_endtime, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the single toolbar action triggers a submit, routed by mode as the title is. The
        // method returns true for every item, so every click counts as handled.
        if (item.getItemId() == R.id.toolbar_single) {
            if (mode == 2000) {
                submitCreate();
            } else {
                submitUpdate();
            }
        }
        return true;
    }

    /**
     * Same validation and id collection as submitCreate, but it also passes delegationId and calls
     * createDelegation instead.
     */
    private void submitUpdate() {
        if (!validateInput()) return;

        Integer[] templateIds = new Integer[workflowItems.size()];

        for (int i = 0; i < workflowItems.size(); i++) {
            templateIds[i] = workflowItems.get(i).getTypeId();
        }

        loadingDialog = new LoadingDialog(this, "更新委托中…");
        loadingDialog.show();

        OaRepository.getInstance().createDelegation(templateIds, delegationId, toUserId, edittextDescription.getText().toString(),
                startCalendar.getTime(), endCalendar.getTime())
                .subscribe(new DelegationCreateSaveSubscriber(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed picker changes nothing, so the earlier choice is kept.
        if (resultCode != RESULT_OK) return;

        if (requestCode == 1001) {
            textToUserName.setText(data.getStringExtra("intent_contact_name"));
            // A missing id extra gives -1, which validateInput treats as no recipient.
            toUserId = data.getIntExtra("intent_contact_id", -1);
        } else if (requestCode == 1000) {
            // Kept as raw JSON so the next picker launch receives this selection.
            selectedTemplatesJson = data.getStringExtra("intent_selected_templates");

            TypeToken<List<WorkflowTemplateItem>> typeToken = new TypeToken<List<WorkflowTemplateItem>>(){};
            // Replaces the list object rather than its contents, and the shown text is rebuilt
            // from the new list.
            workflowItems = GsonUtil.fromJsonList(selectedTemplatesJson, typeToken.getType());
            textWorkflowTemplate.setText(StringUtil.trimQuotes(workflowItems.toString()));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single, menu);

        // The title tracks the mode: 2000 gets the create label and every other value gets the
        // save label. Clearing the icon leaves the item shown by its title.
        if (mode == 2000) {
            menu.findItem(R.id.toolbar_single).setTitle("创建").setIcon(null);
        } else {
            menu.findItem(R.id.toolbar_single).setTitle("保存").setIcon(null);
        }
        return true;
    }
}
