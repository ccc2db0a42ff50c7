/*
 * Shows a list of workflow Node objects as single-label rows in a RecyclerView and reports taps on
 * them. setNodes replaces the list and refreshes the view. Binding writes each node's name into
 * the row label and stores the Node itself as the row view's tag. The adapter is every row's click
 * listener and hands that tag to the registered ItemClickListener.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.Node;

import java.util.ArrayList;
import java.util.List;

public class WorkflowNextNodeAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    List<Node> nodes=new ArrayList<Node>();
    private ItemClickListener itemClickListener=null;
    Context context;

    public WorkflowNextNodeAdapter(Context context)
    {
        this.context=context;
    }

    @Override
    public int getItemCount() {
        // A null list passed to setNodes counts as empty instead of failing.
        return nodes==null? 0 : nodes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        bindViewHolder((WorkflowNextNodeViewHolder) viewHolder, position);
    }

    public void setItemClickListener(ItemClickListener clickListener)
    {
        itemClickListener=clickListener;
    }

    public void bindViewHolder(WorkflowNextNodeViewHolder holder, final int position){
        holder.label.setText(nodes.get(position).getName());
        // The tag is rewritten on every bind because a recycled view still carries the node it
        // showed before.
        holder.itemView.setTag(nodes.get(position));
    }

    public void setNodes(List<Node> nodes)
    {
        this.nodes=nodes;
        notifyDataSetChanged();
    }

    public WorkflowNextNodeViewHolder newViewHolder(ViewGroup parent, final int viewType){
        View view= LayoutInflater.from(context).inflate(R.layout.item_workflow_select_next_node, parent, false);
        // One listener instance, the adapter itself, serves every row, and the row is told apart
        // by its tag.
        view.setOnClickListener(this);

        return new WorkflowNextNodeViewHolder(this, view);
    }

    @Override
    public void onClick(View view) {

        // If no listener has been set, taps are ignored.
        if (itemClickListener!=null)
            itemClickListener.onItemClick(view, view.getTag());
    }
}
