/*
 * Shows a list of workflow results. Each row has a name, the starting user, the template name, a
 * relative creation time and a colored state badge. setWorkflows installs the caller's list,
 * addWorkflows and clearWorkflows change that same list, and every change redraws all rows.
 * bindWorkflow fills a row from one result, and when the current node has a type, applyStateStyle
 * recolors the side bar and badge and replaces the badge text. A tap passes the row's result,
 * stored as a view tag during binding, to the listener if one is set.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.OAApplication;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowListResult;
import cc.cloudist.app.android.bluemanager.util.DateUtil;

import java.util.List;

public class WorkflowAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Null until setWorkflows is called; getItemCount reports zero in that case.
     */
    List<WorkflowListResult.Result> workflows;
    private ItemClickListener listener = null;
    Context context;

    public WorkflowAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return workflows == null ? 0 : workflows.size();
    }

    /**
     * Maps a node type to a single color, used for both the side bar and the badge fill, and to a
     * fixed badge label. Types outside the listed cases change nothing, so the badge keeps the
     * node name that bindWorkflow set. The badge background must be a GradientDrawable, or the
     * cast throws into bindWorkflow's catch.
     */
    private void applyStateStyle(WorkflowViewHolder holder, String state, int processUserId){
        int color;
        switch (state){
            case "start":
                color = ContextCompat.getColor(OAApplication.getContext(), R.color.workflow_type_start);
                holder.colorBar.setBackgroundColor(color);
                ((GradientDrawable)holder.stateBadge.getBackground()).setColor(color);
                holder.stateBadge.setText("开始");
                break;
            case "process":
            case "review":

                // Process and review nodes split on the assignee. When processUserId equals the
                // signed-in user's id, the row gets the pending style ("待处理", pending); otherwise
                // it gets the in-progress style.
                if (processUserId == UserSession.getInstance().getUserId()){
                    holder.stateBadge.setText("待处理");
                    color = ContextCompat.getColor(OAApplication.getContext(), R.color.workflow_type_to_me);
                    ((GradientDrawable) holder.stateBadge.getBackground()).setColor(color);
                    holder.colorBar.setBackgroundColor(color);
                }else{
                    color = ContextCompat.getColor(OAApplication.getContext(), R.color.workflow_type_processing);
                    holder.colorBar.setBackgroundColor(color);
                    ((GradientDrawable)holder.stateBadge.getBackground()).setColor(color);
                    holder.stateBadge.setText("进行中");
                }

                break;
            case "stop":
                color = ContextCompat.getColor(OAApplication.getContext(), R.color.workflow_type_stop);
                holder.colorBar.setBackgroundColor(color);
                ((GradientDrawable)holder.stateBadge.getBackground()).setColor(color);
                holder.stateBadge.setText("已中止");
                break;
            // Create, receive, publish and end all share the ended style and label.
            case "create":
            case "receive":
            case "publish":
            case "end":
                color = ContextCompat.getColor(OAApplication.getContext(), R.color.workflow_type_end);
                holder.colorBar.setBackgroundColor(color);
                ((GradientDrawable)holder.stateBadge.getBackground()).setColor(color);
                holder.stateBadge.setText("已结束");
                break;
            case "deny":
                color = ContextCompat.getColor(OAApplication.getContext(), R.color.workflow_type_deny);
                holder.colorBar.setBackgroundColor(color);
                ((GradientDrawable)holder.stateBadge.getBackground()).setColor(color);
                holder.stateBadge.setText("被驳回");
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createWorkflowViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        bindWorkflow((WorkflowViewHolder) holder, pos);
    }

    public void bindWorkflow(WorkflowViewHolder holder, int pos){
        // Any exception from the nested getters is printed and the row is left partly bound. The
        // content tag is set first, so it always matches this bind.
        try {
            WorkflowListResult.Result result = workflows.get(pos);
            holder.itemView.setTag(R.id.tag_content, result);
            holder.workflowName.setText(result.getContent().getName());
            holder.userName.setText(result.getStartUser().toString());
            holder.workflowTemplate.setText(result.getWorkflow().getName());
            holder.workflowTime.setText(DateUtil.friendlyTime(result.getCreateDatetime()));
            // A missing node leaves the badge text and style as they were. A node without a type
            // shows its name but keeps the current colors.
            if (result.getCurrentNode().getNode() != null){
                holder.stateBadge.setText(result.getCurrentNode().getNode().getName());
                if (result.getCurrentNode().getNode().getNodeType() != null){
                    // With no process user, Integer.MIN_VALUE is passed, so the row gets the
                    // in-progress style unless the session's user id is that same value.
                    applyStateStyle(holder, result.getCurrentNode().getNode().getNodeType(),
                            result.getCurrentNode().getProcessUser() != null
                                    ? result.getCurrentNode().getProcessUser().getId() : Integer.MIN_VALUE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setListener(ItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later appends and clears also change
     * the caller's list.
     */
    public void setWorkflows(List<WorkflowListResult.Result> workflows){
        this.workflows = workflows;
        notifyDataSetChanged();
    }

    /**
     * setWorkflows must have run first, since workflows starts null. The new results are appended
     * to the list given there.
     */
    public void addWorkflows(List<WorkflowListResult.Result> workflows){
        this.workflows.addAll(workflows);
        notifyDataSetChanged();
    }

    /**
     * Every row uses the same layout and sends its clicks to this adapter; viewType is not read.
     */
    public WorkflowAdapter.WorkflowViewHolder createWorkflowViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workflow, parent, false);
        view.setOnClickListener(this);

        return new WorkflowAdapter.WorkflowViewHolder(view);
    }

    /**
     * Empties the current list in place. Before setWorkflows has run, it does nothing.
     */
    public void clearWorkflows(){
        if (workflows != null){
            workflows.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the Result stored at the start of bindWorkflow, so the listener receives the
        // row's data even if a later step of that bind failed.
        if (listener != null)
            listener.onItemClick(v, v.getTag(R.id.tag_content));
    }

    /**
     * Holder whose six view fields are filled by ButterKnife.bind.
     */
    public class WorkflowViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.img_color_bar) ImageView colorBar;
        @Bind(R.id.text_workflow_name) TextView workflowName;
        @Bind(R.id.text_user_name) TextView userName;
        @Bind(R.id.text_workflow_template) TextView workflowTemplate;
        @Bind(R.id.text_workflow_time) TextView workflowTime;
        @Bind(R.id.badge_state) TextView stateBadge;

        public WorkflowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
