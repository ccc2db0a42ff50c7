/*
 * Screen that sends a workflow form onward in one of two modes, chosen by the integer argument
 * "intent_mode". Mode 1000 keeps the layout's recipient label and opinion frame. Any other mode
 * replaces the label with fixed text and hides the opinion frame. Tapping the recipient frame asks
 * the hosting WorkflowFormActivity to open a contact picker, and showWorkflowToUser lets a caller
 * fill in the chosen name. The toolbar submit item hands the mode and the typed opinion to the
 * activity's forwardOrCopy. Both callbacks cast getActivity(), so the host must be a
 * WorkflowFormActivity.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowFormActivity;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarFragment;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

public class WorkflowOperationFragment extends ToolbarFragment implements Toolbar.OnMenuItemClickListener {

    @Bind(R.id.text_workflow_to_user_title)
    TextView textToUserTitle;
    @Bind(R.id.layout_workflow_to_user)
    FrameLayout layoutWorkflowToUser;
    @Bind(R.id.edittext_workflow_option)
    EditText edittextWorkflowOption;
    @Bind(R.id.text_workflow_to_user)
    OATextView textWorkflowToUser;
    @Bind(R.id.layout_opinion)
    FrameLayout opinionLayout;

    /**
     * Read once from the arguments in onViewCreated and passed unchanged to forwardOrCopy, so the
     * submit action always follows the same mode as the title.
     */
    private int intentMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workflow_delegation, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // getArguments() must be non-null here. A missing "intent_mode" key yields 0, which takes
        // the circulation branch.
        intentMode = getArguments().getInt("intent_mode");
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new WorkflowOperationNavigateClickListener(this));

        // mode 1000 is delegation, any other mode is circulation
        if (intentMode == 1000) {
            ((TextView) view.findViewById(R.id.toolbar_title)).setText(R.string.workflow_delegation);
        } else {
            ((TextView) view.findViewById(R.id.toolbar_title)).setText(R.string.workflow_circulate);
            textToUserTitle.setText("传阅人");
            opinionLayout.setVisibility(View.GONE);
        }
        toolbar.inflateMenu(R.menu.workflow_submit);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ((WorkflowFormActivity) getActivity()).forwardOrCopy(intentMode, edittextWorkflowOption.getText().toString());
        return true;
    }

    @OnClick(R.id.layout_workflow_to_user)
    public void onClick() {
        ((WorkflowFormActivity) getActivity()).openContactPicker();
    }

    public void showWorkflowToUser(String title) {
        textWorkflowToUser.setText(title);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(WorkflowOperationFragment.this);
    }

}
