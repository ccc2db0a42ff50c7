/*
 * Holds a next-node row view and caches its label TextView, so binding skips a view lookup on each
 * pass. It also keeps a reference to the adapter that created it.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cc.cloudist.app.android.bluemanager.R;

public class WorkflowNextNodeViewHolder  extends RecyclerView.ViewHolder {

    final WorkflowNextNodeAdapter parentAdapter;
    TextView label;

    public WorkflowNextNodeViewHolder(WorkflowNextNodeAdapter parentAdapter, View itemView) {
        super(itemView);

        this.parentAdapter=parentAdapter;

        label=(TextView)itemView.findViewById(R.id.text_select_workflow_next_node);
    }


}
