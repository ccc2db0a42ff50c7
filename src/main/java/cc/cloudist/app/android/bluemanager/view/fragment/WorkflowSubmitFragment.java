/*
 * Lets the user pick the node that follows the current workflow node and that node's handler, type
 * an opinion, and submit both through the host WorkflowFormActivity, which every activity call
 * here casts to. onViewCreated binds views, sets up the toolbar and runs initNextNodes, which
 * finds the candidate nodes from the activity's nodes and connections. Choosing a node, either
 * automatically or through setNextNode, runs setupProcessUser, which sets up the process-user row
 * and keeps the lists that onClick later hands back to the activity.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.Connection;
import cc.cloudist.app.android.bluemanager.data.model.Node;
import cc.cloudist.app.android.bluemanager.data.model.Position;
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowFormActivity;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterFragment;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import java.util.ArrayList;
import java.util.List;

public class WorkflowSubmitFragment extends BasePresenterFragment
                                    implements Toolbar.OnMenuItemClickListener, View.OnClickListener {

    @Bind(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.text_workflow_next_node)  OATextView textWorkflowNextNode;
    @Bind(R.id.img_workflow_next_node_arrow) ImageView imgWorkflowNextNodeArrow;
    @Bind(R.id.text_workflow_process_user)  OATextView textWorkflowProcessUser;
    @Bind(R.id.img_workflow_process_user_arrow) ImageView imgWorkflowProcessUserArrow;
    @Bind(R.id.edittext_workflow_option)  EditText edittextWorkflowOption;
    @Bind(R.id.layout_workflow_next_node) FrameLayout layoutWorkflowNextNode;
    @Bind(R.id.layout_workflow_process_user) FrameLayout layoutWorkflowProcessUser;
    @Bind(R.id.divider_workflow_process_user) View divider;

    /**
     * Node lookup by id, filled in initNextNodes; a later node with the same id replaces an
     * earlier one.
     */
    SparseArray<Node> nodesById = new SparseArray<>();
    /**
     * Destinations of connections that leave the current node, in connection order; handed to the
     * activity when the next-node row is clicked.
     */
    List<Node> nextNodes;
    Node nextNode;
    Toolbar toolbar;
    int currentNodeId;

    /**
     * Kept from the last setupProcessUser run so onClick can pass them to the activity's pickers.
     */
    private List<User> processUsers;
    private List<Position> processPositions;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workflow_submit, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText("填写附加意见");
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new WorkflowSubmitNavigateClickListener(this));
        toolbar.inflateMenu(R.menu.workflow_submit);
        toolbar.setOnMenuItemClickListener(this);
        mSwipeRefreshLayout.setEnabled(false);
        initNextNodes();
    }

    private void initNextNodes() {
        // Bundle.getInt returns 0 when the argument is absent, so a missing id is read as node 0.
        currentNodeId = getArguments().getInt("intent_current_node");

        List<Node> nodes = ((WorkflowFormActivity) getActivity()).getNodes();
        for (int i = 0; i < nodes.size(); i++) {
            nodesById.put(nodes.get(i).getId(), nodes.get(i));
        }

        nextNodes = new ArrayList<>();
        List<Connection> connections = ((WorkflowFormActivity) getActivity()).getConnections();
        for (int i = 0; i < connections.size(); i++) {
            // Keep only connections that start at the current node; with connections 3 to 5 and 3
            // to 7 and current id 3, nextNodes becomes nodes 5 and 7.
            if (connections.get(i).getOrigin() == currentNodeId) {
                nextNodes.add(nodesById.get(connections.get(i).getDestination()));
            }
        }

        // With one candidate there is nothing to choose, so it is selected at once and the arrow
        // is hidden; any other count makes the row clickable instead.
        if (nextNodes.size() == 1) {
            imgWorkflowNextNodeArrow.setVisibility(View.GONE);
            nextNode = nextNodes.get(0);
            textWorkflowNextNode.setText(nextNode.getName());
            setupProcessUser();
        } else {
            layoutWorkflowNextNode.setOnClickListener(this);
        }
    }

    /**
     * Lets code outside the fragment select the next node; it updates the label and rebuilds the
     * process-user row the same way the single-candidate path does.
     */
    public void setNextNode(Node node) {
        nextNode = node;
        textWorkflowNextNode.setText(node.getName());
        setupProcessUser();
    }

    private void setupProcessUser() {
        // An end node hides the row and its divider; any other node shows them again, which undoes
        // an earlier hide.
        if (nextNode.getIsEnd()) {
            layoutWorkflowProcessUser.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            layoutWorkflowProcessUser.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            // Reset because the single-user case hides it; a permission type that matches no case
            // below leaves the row's listener, tag and text as an earlier node set them.
            imgWorkflowProcessUserArrow.setVisibility(View.VISIBLE);
            // The tag records which picker the process-user row opens on click.
            switch (nextNode.getPermissionType()) {
                // Tag 1000 makes a click open the activity's contact picker.
                case "open":
                    layoutWorkflowProcessUser.setOnClickListener(this);
                    layoutWorkflowProcessUser.setTag(R.id.tag_type, 1000);
                    textWorkflowProcessUser.setText("");
                    break;
                case "user":
                    // A single allowed user is chosen automatically: the row shows the name, loses
                    // its arrow and listener, and the id goes straight to the activity.
                    if (nextNode.getUsers().size() == 1) {
                        User user = (User) nextNode.getUsers().get(0);
                        // Last name then first name with no separator: last "A" and first "B" show
                        // as "AB".
                        textWorkflowProcessUser.setText(String.format("%s%s", user.getLastName(), user.getFirstName()));
                        imgWorkflowProcessUserArrow.setVisibility(View.GONE);
                        layoutWorkflowProcessUser.setOnClickListener(null);
                        ((WorkflowFormActivity) getActivity()).setSelectedUserId(user.getId());
                    } else {
                        // Any user count other than one, zero included, lands here; tag 1001 and
                        // the stored list let onClick show a user chooser.
                        layoutWorkflowProcessUser.setOnClickListener(this);
                        layoutWorkflowProcessUser.setTag(R.id.tag_type, 1001);
                        processUsers = nextNode.getUsers();
                        textWorkflowProcessUser.setText("");
                    }
                    break;
                case "position":
                    layoutWorkflowProcessUser.setOnClickListener(this);
                    layoutWorkflowProcessUser.setTag(R.id.tag_type, 1002);
                    // Tag 1002 and the stored positions let onClick show a position chooser.
                    processPositions = nextNode.getPositions();
                    textWorkflowProcessUser.setText("");
                    break;
            }
        }
    }

    /**
     * Submits the selected nextNode with the option text as typed; returning true marks the menu
     * click handled.
     */
    @Override public boolean onMenuItemClick(MenuItem item) {
        ((WorkflowFormActivity) getActivity()).onSubmitNode(nextNode, edittextWorkflowOption.getText().toString());
        return true;
    }

    public void setProcessUserText(String processUserText) {
        textWorkflowProcessUser.setText(processUserText);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override public void onResume() {
        super.onResume();
        // The root view must be focusable and focused for key events to be delivered to it and
        // reach the listener set below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new WorkflowSubmitBackKeyListener(this));
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_workflow_next_node:
                ((WorkflowFormActivity) getActivity()).showSelectNextNode(nextNodes);
                break;
            case R.id.layout_workflow_process_user:
                // The tag is unboxed from the Integer set in setupProcessUser; a click only gets
                // here after a branch that set both the listener and the tag.
                switch ((int) v.getTag(R.id.tag_type)) {
                    case 1000:
                        ((WorkflowFormActivity) getActivity()).openContactPicker();
                        break;
                    case 1001:
                        ((WorkflowFormActivity) getActivity()).showSelectUsers(processUsers);
                        break;
                    case 1002:
                        ((WorkflowFormActivity) getActivity()).showSelectPositions(processPositions);
                        break;
                }
                break;
        }
    }
}
