/*
 * Lets the user pick the next step of a workflow from a list. onCreateView decodes the JSON string
 * argument "intent_available_nodes" into a list of Node with GsonUtil. It then sets up the
 * RecyclerView with a vertical layout, a divider and a WorkflowNextNodeAdapter. onViewCreated
 * later hands the parsed list to that adapter. A tapped item is cast to Node and passed to the
 * hosting WorkflowFormActivity's onNodeSelected, so the host must be that activity.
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
import cc.cloudist.app.android.bluemanager.data.model.Node;
import cc.cloudist.app.android.bluemanager.util.GsonUtil;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowFormActivity;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.WorkflowNextNodeAdapter;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarFragment;
import cc.cloudist.app.android.bluemanager.view.widget.DividerItemDecoration;

import java.lang.reflect.Type;
import java.util.List;

public class WorkflowSelectNextNodeFragment extends ToolbarFragment implements ItemClickListener {

    @Bind(R.id.recycler_next_node)
    RecyclerView mRecyclerView;
    /**
     * Filled in onCreateView and only given to the adapter in onViewCreated, which runs after it.
     */
    List<Node> nodes;
    WorkflowNextNodeAdapter nodeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workflow_select_next_node, container, false);
        ButterKnife.bind(this, view);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText("选择下一步骤");
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(
                new WorkflowSelectNextNodeNavigateClickListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 获取节点的列表
        Type type = new WorkflowSelectNextNodeListTypeToken(this).getType();
        nodes = GsonUtil.fromJsonList(getArguments().getString("intent_available_nodes"), type);

        nodeAdapter = new WorkflowNextNodeAdapter(getContext());
        mRecyclerView.setAdapter(nodeAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        // The fragment itself receives item taps, which arrive in onItemClick.
        nodeAdapter.setItemClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nodeAdapter.setNodes(nodes);
    }

    @Override
    public void onItemClick(View view, Object item) {
        Node node = (Node) item;
        ((WorkflowFormActivity) getActivity()).onNodeSelected(node);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(WorkflowSelectNextNodeFragment.this);
    }

}
