/*
 * Feeds a RecyclerView a flat two-level list in which category rows expand to show the workflow
 * templates beneath them. addCategories appends the categories. Tapping a collapsed category
 * rotates its arrow and reports its position to the listener, and insertTemplates can then place
 * templates right after it. Tapping an expanded category removes those templates again. A template
 * tap either reports the item to the listener or, once setSelectedItems has switched on
 * multi-selection, toggles the item in the selected list and redraws that row. Each row carries
 * its type and its item as view tags, and onClick reads them back.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateCategoryResult;
import cc.cloudist.app.android.bluemanager.data.model.WorkflowTemplateResult;

import java.util.ArrayList;
import java.util.List;

public class SelectWorkflowTemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Holds the items checked in multi-selection mode. It is searched and changed with contains,
     * add and remove, so membership follows WorkflowTemplateItem's equality.
     */
    List<WorkflowTemplateItem> selectedItems = new ArrayList<>();
    private ItemClickListener listener = null;
    /**
     * Display list in which each run of unlocked items after a locked item is treated as that
     * category's templates. collapseCategory relies on this layout.
     */
    List<WorkflowTemplateItem> items = new ArrayList<>();
    Context context;

    /**
     * Both animations are loaded once and shared by every category row; onClick starts one of them
     * on the tapped row's arrow.
     */
    Animation expandAnimation;
    Animation collapseAnimation;

    // 2000: picking a single template, 2001: multi-selection with check boxes
    private int selectionMode = 2000;

    public SelectWorkflowTemplateAdapter(Context context){
        this.context = context;

        expandAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_180);
        collapseAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_180_reverse);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 1000: category row, 1001: template row
    @Override
    public int getItemViewType(int position) {
        // Locked items become category rows and all other items become template rows. The value
        // chooses both the layout in onCreateViewHolder and the holder cast in onBindViewHolder.
        if (items.get(position).isLocked()){
            return 1000;
        }else {
            return 1001;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Both row layouts send their clicks to this adapter, which tells them apart by the
        // tag_type set during binding.
        if (viewType == 1000){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_workflow_category, parent, false);
            view.setOnClickListener(this);
            viewHolder = new ParentViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_workflow_template, parent, false);
            view.setOnClickListener(this);
            viewHolder = new ChildViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Inserts the templates directly after the row at position, as unlocked items. For example,
     * position 2 with three templates puts them at 3, 4 and 5 and shifts the old rows from 3
     * onward down by three. onClick reports a category's own adapter position, which is the value
     * this method expects.
     */
    public void insertTemplates(int position, List<WorkflowTemplateResult> templates){
        List<WorkflowTemplateItem> newItems = new ArrayList<>();
        for (int i = 0; i < templates.size(); i++){
            newItems.add(new WorkflowTemplateItem(this, templates.get(i).getName(), templates.get(i).getId(), false));
        }
        items.addAll(position + 1, newItems);
        notifyItemRangeInserted(position + 1, newItems.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1000){
            ParentViewHolder viewHolder = (ParentViewHolder) holder;
            viewHolder.bindName(viewHolder, items.get(position).getName());
            // Tags are rewritten on every bind because holders are recycled. onClick reads the
            // item from the tag instead of looking it up by position.
            viewHolder.itemView.setTag(R.id.tag_type, 1000);
            viewHolder.itemView.setTag(R.id.tag_content, items.get(position));
            // The arrow rotation is set on every bind from the item's expanded flag, because a
            // recycled view may still show the rotation of its previous row.
            if (items.get(position).selected){
                viewHolder.toggle.setRotation(180f);
            }else{
                viewHolder.toggle.setRotation(0f);
            }
        }else {
            ChildViewHolder viewHolder = (ChildViewHolder) holder;
            viewHolder.bindName(viewHolder, items.get(position).getName());
            viewHolder.itemView.setTag(R.id.tag_type, 1001);
            viewHolder.itemView.setTag(R.id.tag_content, items.get(position));
            // In multi-selection mode the check image shows whether the item is in selectedItems.
            // In single-pick mode the check image is hidden.
            if (selectionMode == 2001) {
                if (selectedItems.contains(items.get(position))) {
                    viewHolder.imgCheckBox.setImageResource(R.mipmap.icon_checked);
                } else {
                    viewHolder.imgCheckBox.setImageResource(R.mipmap.icon_unchecked);
                }
            }else if (selectionMode == 2000){
                viewHolder.imgCheckBox.setVisibility(View.GONE);
            }
        }
    }


    public void setListener(ItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Appends the categories as locked items after any existing rows, then redraws the whole list.
     */
    public void addCategories(List<WorkflowTemplateCategoryResult> categories){
        for (int i = 0; i < categories.size(); i++){
            items.add(new WorkflowTemplateItem(this, categories.get(i).getName(), categories.get(i).getId(), true));
        }
        notifyDataSetChanged();
    }

    /**
     * Switches to multi-selection mode; nothing here switches it back. The caller's list itself is
     * kept, so later toggles in onClick add to and remove from that same list.
     */
    public void setSelectedItems(List<WorkflowTemplateItem> selectedItems){
        selectionMode = 2001;
        this.selectedItems = selectedItems;
    }
    public List<WorkflowTemplateItem> getSelectedItems(){
        return selectedItems;
    }

    /**
     * Removes the run of template rows after the category at position, stopping at the next locked
     * item or at the end of the list. For example, with [C0, T1, T2, C3], collapseCategory(0)
     * gathers T1 and T2, removes them, and reports two rows removed starting at 1.
     */
    public void collapseCategory(int position){
        List<WorkflowTemplateItem> children = new ArrayList<WorkflowTemplateItem>();
        for (int i = position + 1; i < items.size(); i++){
            if (!items.get(i).isLocked()){
                children.add(items.get(i));
            }else {
                break;
            }
        }
        items.removeAll(children);
        notifyItemRangeRemoved(position + 1, children.size());
    }

    @Override
    public void onClick(View v) {
        // The clicked view is a direct child of the RecyclerView, so its adapter position comes
        // from the parent.
        RecyclerView parent = (RecyclerView) v.getParent();
        int pos = parent.getChildAdapterPosition(v);
        int type = (int) v.getTag(R.id.tag_type);
        switch (type){
            case 1000:
                WorkflowTemplateItem content = (WorkflowTemplateItem) v.getTag(R.id.tag_content);
                // The selected flag marks an expanded category. Collapsing clears it before
                // removing the children. Expanding reports the position to the listener first and
                // sets the flag afterwards.
                if (content.selected){
                    v.findViewById(R.id.img_toggle).startAnimation(collapseAnimation);
                    content.setSelected(false);
                    collapseCategory(pos);
                }else {
                    v.findViewById(R.id.img_toggle).startAnimation(expandAnimation);
                    listener.onItemClick(v, pos);
                    content.setSelected(true);
                }
                break;
            case 1001:
                // Single-pick mode hands the tapped template item to the listener. Otherwise the
                // tap toggles the item in selectedItems and rebinds only that row so its check
                // image refreshes.
                if (selectionMode == 2000) {
                    listener.onItemClick(v, v.getTag(R.id.tag_content));
                }else{
                    WorkflowTemplateItem itemContent = (WorkflowTemplateItem) v.getTag(R.id.tag_content);
                    if (selectedItems.contains(itemContent)) {
                        selectedItems.remove(itemContent);
                        notifyItemChanged(pos);
                    }else{
                        selectedItems.add(itemContent);
                        notifyItemChanged(pos);
                    }
                }
                break;
        }
    }

    /**
     * Holder for a category row; ButterKnife.bind fills its name and arrow fields.
     */
    public class ParentViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.text_category_name) TextView name;
        @Bind(R.id.img_toggle) ImageView toggle;

        public ParentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindName(ParentViewHolder holder, String name){
            holder.name.setText(name);
        }
    }

    /**
     * Holder for a template row; ButterKnife.bind fills its name and check-image fields.
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.text_template_name) TextView name;
        @Bind(R.id.checkbox_workflow_template) ImageView imgCheckBox;
        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindName(ChildViewHolder holder, String name) {
            holder.name.setText(name);
            holder.name.setText(name);
        }
    }
}
