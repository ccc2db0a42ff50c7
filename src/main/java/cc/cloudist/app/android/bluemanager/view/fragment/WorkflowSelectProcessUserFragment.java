/*
 * Lists candidates for the handler of a workflow step, in one of two modes set by the
 * "intent_type" argument. With "intent_limit_users", it decodes the "intent_limit_users" JSON into
 * User objects for a WorkflowSelectProcessUserLimitAdapter. With "intent_position", it decodes
 * "intent_positions" into Position objects for a WorkflowSelectProcessUserPositionAdapter.
 * onCreateView parses the data and attaches the chosen adapter, and onViewCreated later fills that
 * same adapter, so both steps depend on one intentType. Item taps are cast to User and passed to
 * the hosting WorkflowFormActivity's onUserSelected.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.Position;
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowFormActivity;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.WorkflowSelectProcessUserLimitAdapter;
import cc.cloudist.app.android.bluemanager.view.adapter.WorkflowSelectProcessUserPositionAdapter;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarFragment;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;

import java.lang.reflect.Type;
import java.util.List;

public class WorkflowSelectProcessUserFragment extends ToolbarFragment implements ItemClickListener {

    @Bind(R.id.recycler_select_process_user)
    RecyclerView mRecyclerView;

    /**
     * Mode string from the arguments. It picks the adapter in onCreateView and the list handed to
     * it in onViewCreated.
     */
    String intentType;
    private List<User> limitUsers;
    WorkflowSelectProcessUserLimitAdapter limitUserAdapter;
    private List<Position> positions;
    WorkflowSelectProcessUserPositionAdapter positionAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_workflow_select_process_user, container, false);
        ButterKnife.bind(this, view);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText("选择处理人");
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(
                new WorkflowSelectProcessUserNavigateClickListener(this));

        // The "intent_type" argument is required. With the key absent this returns null, and the
        // equals call below throws.
        intentType = getArguments().getString("intent_type", null);

        if (intentType.equals("intent_limit_users")) {
            // The token object supplies the generic List<User> type, which a class literal cannot
            // express because of erasure.
            Type type = new WorkflowSelectProcessUserListTypeToken(this).getType();
            limitUsers = GsonUtil.fromJsonList(getArguments().getString("intent_limit_users"), type);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            limitUserAdapter = new WorkflowSelectProcessUserLimitAdapter(getContext());
            mRecyclerView.setAdapter(limitUserAdapter);
            limitUserAdapter.setItemClickListener(this);
        } else if (intentType.equals("intent_position")) {
            Type type = new WorkflowSelectProcessPositionListTypeToken(this).getType();
            positions = GsonUtil.fromJsonList(getArguments().getString("intent_positions"), type);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            positionAdapter = new WorkflowSelectProcessUserPositionAdapter(getContext());
            mRecyclerView.setAdapter(positionAdapter);
            positionAdapter.setItemClickListener(this);
        }

        // The divider is added in every mode. For a mode that matches neither branch, the list has
        // no layout manager or adapter and onViewCreated fills nothing.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (intentType.equals("intent_limit_users")) {
            limitUserAdapter.setUsers(limitUsers);
        } else if (intentType.equals("intent_position")) {
            positionAdapter.setPositions(positions);
        }
    }

    @Override
    public void onItemClick(View view, Object item) {
        // The item object the adapter reports must be a User for this cast to succeed.
        User user = (User) item;
        ((WorkflowFormActivity) getActivity()).onUserSelected(user);
    }
}
