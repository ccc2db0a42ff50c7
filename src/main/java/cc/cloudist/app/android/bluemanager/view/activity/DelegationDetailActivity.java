/*
 * Shows one delegation read-only. Its id comes from the intent, and the presenter is asked to load
 * it once, on first creation. showDelegation fills the five text views from a result and remembers
 * it, while onDeleteSuccess shows a toast and closes the screen. The intent's type decides whether
 * the toolbar offers edit and delete, and delete goes through a confirmation dialog built by
 * showDeleteConfirm.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.DelegationDetailResult;
import cc.cloudist.app.android.bluemanager.presenter.DelegationDetailPresenter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;
import cc.cloudist.app.android.bluemanager.util.StringUtil;
import cc.cloudist.app.android.bluemanager.util.DateUtil;

import com.afollestad.materialdialogs.MaterialDialog;

@PresenterBinding(value = DelegationDetailPresenter.class)
public class DelegationDetailActivity extends BasePresenterActivity<DelegationDetailPresenter> {
    @SuppressWarnings("unused")
    @Bind(R.id.text_to_user_name)
    TextView textToUserName;

    @SuppressWarnings("unused")
    @Bind(R.id.text_start_date)
    TextView textStartDate;

    @SuppressWarnings("unused")
    @Bind(R.id.text_end_date)
    TextView textEndDate;

    @SuppressWarnings("unused")
    @Bind(R.id.text_workflow_template)
    TextView textWorkflowTemplate;

    @SuppressWarnings("unused")
    @Bind(R.id.text_description)
    TextView textDescription;

    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The last result passed to showDelegation; null until then.
     */
    DelegationDetailResult delegation;

    int delegationId;

    /**
     * 1001 (the default) shows the edit and delete actions; any other value shows an empty menu.
     */
    private int delegationType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delegation_detail);
        ButterKnife.bind(this);

        initToolbarWithTitle("委托详情")
                .findViewById(R.id.btn_nav_back)
                .setOnClickListener(new DelegationDetailFinishClickListener(this));

        // -1 when the extra is missing; the value is still passed to the presenter.
        delegationId = getIntent().getIntExtra("intent_delegation_id", -1);
        delegationType = getIntent().getIntExtra("intent_delegation_type", 1001);

        initRefreshLayout(swipeRefreshLayout);
        // Pull-to-refresh is switched off, so the user cannot start a reload by pulling.
        swipeRefreshLayout.setEnabled(false);

        // After recreation no new load is requested here, so the views are filled only if
        // showDelegation runs again.
        if (savedInstanceState == null) {
            getPresenter().loadDelegation(delegationId);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (delegationType == 1001) {
            getMenuInflater().inflate(R.menu.delegation_detail, menu);
            // Edit and delete each get their own listener instance built on this activity.
            menu.findItem(R.id.toolbar_delete).setOnMenuItemClickListener(new DelegationDetailMenuItemListener(this));
            menu.findItem(R.id.toolbar_edit).setOnMenuItemClickListener(new DelegationDetailMenuItemListener(this));
        } else {
            getMenuInflater().inflate(R.menu.empty_menu, menu);
        }

        return true;
    }

    /**
     * Confirm and cancel are each handed to a callback built on this activity.
     */
    final void showDeleteConfirm() {
        new MaterialDialog.Builder(this)
                .content(R.string.dialog_delete_delegation_dialog)
                .positiveText(R.string.confirm)
                .onPositive(new DelegationDetailConfirmCallback(this))
                .negativeText(R.string.cancel)
                .onNegative(new DelegationDetailDismissCallback(this))
                .show();
    }

    public void showDelegation(DelegationDetailResult result) {
        delegation = result;
        // Last name and then first name with no separator, e.g. 'A' and 'B' give 'AB'.
        textToUserName.setText(String.format("%s%s", result.getToUser().getLastName(), result.getToUser().getFirstName()));
        textStartDate.setText(DateUtil.formatDate("yyyy-MM-dd", result.getStartDatetime()));
        String endDate = DateUtil.formatDate("yyyy-MM-dd", result.getEndDatetime());
        // A null end datetime shows the fixed open-ended text instead of the formatted date.
        textEndDate.setText(result.getEndDatetime() == null ? "无限期" : endDate);
        textWorkflowTemplate.setText(StringUtil.trimQuotes(result.getWorkflows().toString()));
        textDescription.setText(result.getDescription());
    }

    public void onDeleteSuccess() {
        Toast.makeText(this, "注销成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
