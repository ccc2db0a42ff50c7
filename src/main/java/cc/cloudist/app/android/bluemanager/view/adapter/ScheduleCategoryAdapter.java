/*
 * Lists schedule categories in one of two modes fixed at construction. With viewType 1000, each
 * row has a switch and the adapter tracks which categories are selected. With any other value,
 * rows are plain and a click reports its category. In switch mode, the switch's tag holds the row
 * position, and onCheckedChanged uses it to add or remove that category from selectedCategories.
 * getSelectedCategories hands out that same live list.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;
import cc.cloudist.app.android.bluemanager.util.ColorUtils;

import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;

public class ScheduleCategoryAdapter extends RecyclerView.Adapter<ScheduleCategoryAdapter.ScheduleCategoryViewHolder>
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    List<ScheduleCategoryResult> categories;
    /**
     * Matching uses contains and remove, so it depends on ScheduleCategoryResult's equals.
     */
    List<ScheduleCategoryResult> selectedCategories = new ArrayList<>();
    Context context;
    int viewType;

    private ItemClickListener clickListener = null;

    /**
     * viewType fixes the mode for every row. It is separate from the type argument RecyclerView
     * passes to onCreateViewHolder.
     */
    public ScheduleCategoryAdapter(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(ScheduleCategoryAdapter.ScheduleCategoryViewHolder holder, final int position) {
        //如果是可选择的控件
        if (viewType == 1000) {
            holder.mSwitch.setVisibility(View.VISIBLE);
            // Tagged before the state is set below, so any checked-change callback reads the
            // current row's position.
            holder.mSwitch.setTag(position);
            if (selectedCategories.contains(categories.get(position))) {
                holder.mSwitch.setCheckedImmediately(true);
            } else {
                holder.mSwitch.setCheckedImmediately(false);
            }
        } else {
            // In plain mode the row itself carries the position, which onClick uses to look up the
            // category.
            holder.itemView.setTag(position);
        }
        holder.mTextCategory.setText(categories.get(position).getName());
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * In switch mode, a non-null selection list is adopted by reference. A null one marks every
     * category as selected by appending all of them to the current list; with three categories and
     * null, three entries are added. In plain mode the second argument is ignored.
     */
    public void setData(List<ScheduleCategoryResult> categories, List<ScheduleCategoryResult> selectedCategories) {
        this.categories = categories;
        if (viewType == 1000) {
            if (selectedCategories != null) {
                this.selectedCategories = selectedCategories;
            } else {
                this.selectedCategories.addAll(this.categories);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ScheduleCategoryAdapter.ScheduleCategoryViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_schedule_category, parent, false);
        if (viewType == 1000) {
            SwitchButton sw = (SwitchButton) view.findViewById(R.id.switch_schedule_category);
            sw.setOnCheckedChangeListener(this);
            // Every switch gets the same back colour, built from the scheduleCategory1 colour
            // resource whatever the row's category.
            sw.setBackColor(ColorUtils.switchColors(ContextCompat.getColor(context, R.color.scheduleCategory1)));
        } else {
            view.setOnClickListener(this);
        }
        return new ScheduleCategoryAdapter.ScheduleCategoryViewHolder(this, view);
    }

    /**
     * Returns the adapter's own list, not a copy, so later switch toggles keep changing what the
     * caller holds.
     */
    public List<ScheduleCategoryResult> getSelectedCategories() {
        return selectedCategories;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Adds only when absent and removes only when present, so repeated notifications for the
        // same state leave the list unchanged.
        if (isChecked && !selectedCategories.contains(categories.get((Integer) buttonView.getTag()))) {
            selectedCategories.add(categories.get((Integer) buttonView.getTag()));
        } else if (!isChecked && selectedCategories.contains(categories.get((Integer) buttonView.getTag()))) {
            selectedCategories.remove(categories.get((Integer) buttonView.getTag()));
        }
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // Reports the category object at the tagged position rather than the tag itself.
            clickListener.onItemClick(v, categories.get((Integer) v.getTag()));
        }
    }

    public static class ScheduleCategoryViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.switch_schedule_category)
            SwitchButton mSwitch;
            @Bind(R.id.text_schedule_category)
            TextView mTextCategory;
            @Bind(R.id.img_color_bar)
            ImageView mColorBar;

            final ScheduleCategoryAdapter adapter;

            public ScheduleCategoryViewHolder(ScheduleCategoryAdapter adapter, View itemView) {
                super(itemView);
                this.adapter = adapter;
                // Fills the @Bind fields, so every bound id must exist in item_schedule_category.
                ButterKnife.bind(this, itemView);
            }
        }
}
