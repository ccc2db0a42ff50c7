/*
 * Shows a list of delegation results in a RecyclerView, one row per result with its workflow text
 * and the receiving user's name. The list is handed in through setDelegations or extended through
 * addDelegations, and each call asks the view to redraw every row. Each row view uses this adapter
 * as its click listener. bindDelegation stores the delegation's id as the row's tag, so onClick
 * can pass that id to the registered ItemClickListener without looking the list up again.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.util.StringUtil;
import cc.cloudist.app.android.bluemanager.data.model.DelegationResult;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import java.util.List;

public class DelegationAdapter extends RecyclerView.Adapter<DelegationAdapter.DelegationViewHolder>
        implements View.OnClickListener {

    /**
     * Null until setOnItemClickListener is called, and clicks made before then are ignored.
     */
    private ItemClickListener listener;

    /**
     * Stays null until setDelegations runs, so getItemCount reports zero rows at first.
     */
    List<DelegationResult.Result> delegations;

    public DelegationAdapter() {
        listener = null;
    }

    @Override
    public int getItemCount() {
        return delegations == null ? 0 : delegations.size();
    }

    @Override
    public DelegationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(DelegationViewHolder holder, int position) {
        bindDelegation(holder, position);
    }

    public void bindDelegation(DelegationViewHolder holder, int position) {
        holder.textDelegationName.setText(StringUtil.trimQuotes(delegations.get(position).getWorkflows().toString()));
        // The last name comes before the first name with nothing between them, so "Li" and "Ming"
        // give "LiMing".
        holder.textToUserName.setText(
                String.format("%s%s",
                        delegations.get(position).getToUser().getLastName(),
                        delegations.get(position).getToUser().getFirstName()));
        // Rebinding overwrites this tag, so a recycled row reports the id of the delegation it
        // currently shows.
        holder.itemView.setTag(delegations.get(position).getId());
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


    public void setDelegations(List<DelegationResult.Result> results) {
        this.delegations = results;
        notifyDataSetChanged();
    }

    public void addDelegations(List<DelegationResult.Result> results) {
        this.delegations.addAll(results);
        notifyDataSetChanged();
    }

    public DelegationViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_delegation, parent, false);
        itemView.setOnClickListener(this);
        return new DelegationViewHolder(itemView);
    }

    @Override
    public void onClick(View v) {
        if (listener != null)
            listener.onItemClick(v, v.getTag());
    }


    public class DelegationViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_delegation_name)
        OATextView textDelegationName;

        @Bind(R.id.text_to_user_name)
        OATextView textToUserName;

        public DelegationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
