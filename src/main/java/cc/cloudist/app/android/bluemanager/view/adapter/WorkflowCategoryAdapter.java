/*
 * Lists workflow template categories by name and reports the tapped category to an optional
 * listener. setCategories replaces the list and redraws all rows. Each bound row stores its
 * category as the view's plain tag, and onClick passes that tag on as the click payload.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateCategoryResult;

import java.util.ArrayList;
import java.util.List;

public class WorkflowCategoryAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Starts empty. setCategories may replace it with null, and getItemCount then returns zero.
     */
    List<WorkflowTemplateCategoryResult> categories = new ArrayList<>();
    private ItemClickListener listener = null;

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCategory((WorkflowCategoryViewHolder)holder, position);
    }

    public void bindCategory(WorkflowCategoryViewHolder holder,  int position){
        WorkflowTemplateCategoryResult category = categories.get(position);
        // Uses the unkeyed tag slot; onClick reads it back with getTag() and passes the category
        // to the listener.
        holder.itemView.setTag(category);
        holder.categoryName.setText(category.getName());
    }

    public void setListener(ItemClickListener listener){
        this.listener = listener;
    }

    public void setCategories(List<WorkflowTemplateCategoryResult> categories){
        this.categories = categories;
        notifyDataSetChanged();
    }

    /**
     * Inflates a category row and sends its clicks to this adapter; viewType is not read.
     */
    public WorkflowCategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workflow_category, parent, false);
        view.setOnClickListener(this);

        return new WorkflowCategoryViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener has been set.
        if (listener != null)
            listener.onItemClick(v, v.getTag());
    }

    public class WorkflowCategoryViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.text_category_name) TextView categoryName;
        public WorkflowCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
