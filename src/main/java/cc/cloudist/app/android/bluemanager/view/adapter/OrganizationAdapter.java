/*
 * Shows organizations in a RecyclerView, one row each, with an optional checkbox column. setData
 * copies entries in and refreshes. onCreateViewHolder inflates each row and registers this adapter
 * as click listener on both the row and its checkbox. onBindViewHolder writes the name and tags
 * the clickable views. onClick passes the clicked view's tag to the ItemClickListener, so a row
 * click delivers the organization entry and a checkbox click delivers the row position. Checkbox
 * mode starts with setCheckedIds, and a box is checked when its organization id is a key in that
 * SparseArray.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult;

import java.util.ArrayList;
import java.util.List;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;

public class OrganizationAdapter extends RecyclerView.Adapter<OrganizationAdapter.OrganizationViewHolder> implements View.OnClickListener {

    /**
     * The adapter owns this list; setData refills it in place instead of keeping the caller's
     * list.
     */
    List<OrganizationResult.OrganizationList> organizations = new ArrayList<>();
    private ItemClickListener clickListener = null;
    /**
     * Keys are organization ids. Only whether a key is present is used here; the String values are
     * not read in this class.
     */
    private SparseArray<String> checkedIds;
    private boolean checkable = false;

    @Override
    public int getItemCount() {
        return organizations == null ? 0 : organizations.size();
    }

    /**
     * Call this before rows are bound if checkboxes are wanted; checkable then stays true for the
     * adapter's lifetime. The array is held by reference, so a caller's later edits show at the
     * next bind.
     */
    public void setCheckedIds(SparseArray<String> checkedIds) {
       checkable = true;
       this.checkedIds = checkedIds;
    }

    /**
     * Example: with checkedIds holding key 7, the row whose organization has id 7 shows a checked
     * box and every other row an unchecked one. Both branches set the state because a recycled
     * holder keeps the previous row's checkbox state.
     */
    @Override
    public void onBindViewHolder(OrganizationAdapter.OrganizationViewHolder holder, final int position) {
        holder.organizationName.setText(organizations.get(position).getName());
        holder.itemView.setTag(organizations.get(position));
        if (checkable) {
            holder.layoutCheckBox.setVisibility(View.VISIBLE);
            // onClick hands this position to the listener when the checkbox itself is clicked.
            holder.checkBox.setTag(position);
            int id = organizations.get(position).getId();
            // indexOfKey returns a negative index when the id is absent.
            if (checkedIds.indexOfKey(id) >= 0) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * list must not be null. addAll copies its elements, so changes to the caller's list stay
     * unseen until setData runs again.
     */
    public void setData(List<OrganizationResult.OrganizationList> list) {
        organizations.clear();
        organizations.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public OrganizationAdapter.OrganizationViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_organization, parent, false);
        // One adapter instance listens to every row and checkbox; onClick tells them apart only by
        // the view and its tag.
        view.setOnClickListener(this);
        View checkBox = view.findViewById(R.id.department_checkbox);
        checkBox.setOnClickListener(this);
        return new OrganizationAdapter.OrganizationViewHolder(this, view);
    }

    public OrganizationResult.OrganizationList getItem(int position) {
        return organizations.get(position);
    }

    /**
     * Passes the tag as is, so the listener must check whether it got an OrganizationList or an
     * Integer position.
     */
    @Override
    public void onClick(View v) {
        if(clickListener != null){
            clickListener.onItemClick(v, v.getTag());
        }
    }

    public static class OrganizationViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.organization_name)
            TextView organizationName;
            @Bind(R.id.department_checkbox)
            CheckBox checkBox;
            @Bind(R.id.layout_checkbox)
            FrameLayout layoutCheckBox;

            final OrganizationAdapter adapter;

            public OrganizationViewHolder(OrganizationAdapter adapter, View itemView) {
                super(itemView);
                this.adapter = adapter;
                // Fills the @Bind fields through the matching ViewBinder, so every bound id must
                // exist in item_organization.
                ButterKnife.bind(this, itemView);
            }
        }
}
