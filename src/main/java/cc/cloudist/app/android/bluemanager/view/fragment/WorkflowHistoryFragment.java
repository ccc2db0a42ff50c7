/*
 * Shows a workflow's history as a vertical list of rows inflated into mContainer. onViewCreated
 * sets the toolbar title and back button, then unwraps the WorkflowDetailResult.Wor passed under
 * "intent_data" and hands it to showHistory. showHistory adds one row per stored entry in reverse
 * order, filling in node, action label, user, time and remark. It then appends an end row when
 * entry 0 leads to an end or stop node. onDestroyView releases the bound views.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.Connection;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowDetailResult;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowHistory;
import cc.cloudist.app.android.bluemanager.util.DateUtil;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarFragment;

import java.util.List;

import org.parceler.Parcels;

public class WorkflowHistoryFragment extends ToolbarFragment {

    /**
     * These five fields are reassigned for every row, so after showHistory they point into the
     * last row filled.
     */
    TextView connectionView;
    TextView createTimeView;
    TextView nodeNameView;
    TextView opinionView;
    TextView userNameView;
    @Bind(R.id.history_container)
    LinearLayout mContainer;

    /**
     * Returns the name of the first connection whose origin and destination both match, or "" when
     * none does. For example, with no connection from 3 to 5 the row's connection label stays
     * empty.
     */
    private String findConnectionName(List<Connection> connections, int origin, int destination) {
        String connectionName = "";
        for (int i = 0; i < connections.size(); i++) {
            if (connections.get(i).getOrigin() == origin && connections.get(i).getDestination() == destination) {
                connectionName = connections.get(i).getName();
                break;
            }
        }
        return connectionName;
    }

    private void showHistory(WorkflowDetailResult.Wor workflow) {

        // entries are shown in reverse order of the stored history
        for (int i = 0; i < workflow.getHistory().size(); i++) {
            // attachToRoot true appends the new row to mContainer. getChildAt(i) then reaches row
            // i only because the container holds nothing but these rows, added in order.
            LayoutInflater.from(getContext()).inflate(R.layout.item_workflow_history, mContainer, true);
            connectionView = (TextView) mContainer.getChildAt(i).findViewById(R.id.text_workflow_history_connection);
            createTimeView = (TextView) mContainer.getChildAt(i).findViewById(R.id.text_workflow_history_create_time);
            nodeNameView = (TextView) mContainer.getChildAt(i).findViewById(R.id.text_workflow_history_node_name);
            opinionView = (TextView) mContainer.getChildAt(i).findViewById(R.id.text_workflow_history_opinion);
            userNameView = (TextView) mContainer.getChildAt(i).findViewById(R.id.text_workflow_history_user_name);

            // Reads the list back to front: with 3 entries, i = 0, 1, 2 reads entries 2, 1, 0.
            WorkflowHistory condition = workflow.getHistory().get(workflow.getHistory().size() - i - 1);
            // An entry without an origin id uses its description as the node name. Only the
            // circulate and transfer descriptions get a connection label; any other description
            // leaves the label as the layout sets it.
            if (condition.getOrigin().getId() == null) {
                nodeNameView.setText(condition.getDescription());
                if (condition.getDescription().equals("流程传阅")) {
                    connectionView.setText("传阅");
                } else if (condition.getDescription().equals("流程转交")) {
                    connectionView.setText("转交");
                }
            } else if (condition.getOrigin().getId().equals(condition.getDestination().getId())) {
                nodeNameView.setText(condition.getOrigin().getName());
                connectionView.setText("委托");
            } else if (condition.getDestination().getNodeType() != null && condition.getDestination().getNodeType().equals("stop")) {
                nodeNameView.setText(condition.getOrigin().getName());
                connectionView.setText("中止");
                connectionView.setTextColor(ContextCompat.getColor(getContext(), R.color.textMustFillDot));
            } else {
                nodeNameView.setText(condition.getOrigin().getName());
                String connectionName = findConnectionName(workflow.getWorkflow().getConnections(), condition.getOrigin().getId(), condition.getDestination().getId());
                connectionView.setText(connectionName);
            }
            // Last name comes before first name, joined with no space.
            userNameView.setText(condition.getUser().getLastName() + condition.getUser().getFirstName());

            createTimeView.setText(DateUtil.formatDate("yyyy-MM-dd HH:mm", condition.getCreateDatetime()));
            // A non-empty opinion is shown after the remark prefix. A null or empty opinion hides
            // the view with GONE, so it takes no space in the row.
            if ((condition.getOpinion() != null) && !condition.getOpinion().equals("")) {
                opinionView.setText("备注：" + condition.getOpinion());
            } else {
                opinionView.setVisibility(View.GONE);
                opinionView.getRootView().invalidate();
            }
        }

        // append a closing item when the latest entry ends or stops the workflow
        WorkflowHistory condition = workflow.getHistory().get(0);
        if (condition.getDestination().getNodeType() != null && (condition.getDestination().getNodeType().equals("end") || condition.getDestination().getNodeType().equals("stop"))) {
            LayoutInflater.from(getContext()).inflate(R.layout.item_workflow_history_end, mContainer, true);
            // The history rows fill children 0 to size-1, so the end row sits at child size; with
            // 4 entries it is child 4.
            int position = workflow.getHistory().size();
            createTimeView = (TextView) mContainer.getChildAt(position).findViewById(R.id.text_workflow_history_create_time);
            nodeNameView = (TextView) mContainer.getChildAt(position).findViewById(R.id.text_workflow_history_node_name);
            nodeNameView.setText(condition.getDestination().getName());
            createTimeView.setText(DateUtil.formatDate("yyyy-MM-dd HH:mm", condition.getCreateDatetime()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mFragmentView = inflater.inflate(R.layout.fragment_workflow_history, container, false);
        // Binding in onCreateView makes mContainer ready before onViewCreated calls showHistory.
        ButterKnife.bind(this, mFragmentView);
        return mFragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        TextView title = (TextView) view.findViewById(R.id.toolbar_title);
        title.setText("历史记录");
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new WorkflowHistoryClickListener(this));
        // The arguments must carry a Parcels-wrapped WorkflowDetailResult.Wor under "intent_data".
        showHistory((WorkflowDetailResult.Wor) Parcels.unwrap(getArguments().getParcelable("intent_data")));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mContainer, so the fragment stops holding the destroyed view tree.
        ButterKnife.unbind(this);
    }
}
