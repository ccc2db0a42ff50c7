/*
 * Lists the options of a workflow form constraint and handles selection in one of two modes, taken
 * from the constraint's type. In radio mode, a tap forwards the tapped Option to the listener. In
 * checkbox mode, a tap toggles the option in selectedOptions, keyed by list position, and redraws
 * that row. setConstraints must run before any row is created or bound, because both steps read
 * inputType.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.GsonObj.WorkflowFormConstraints;

import java.util.ArrayList;
import java.util.List;

public class WorkflowSelectOptionAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Replaced wholesale by setConstraints, and positions in selectedOptions index into this list.
     */
    List<WorkflowFormConstraints.Option>        options         =new ArrayList<WorkflowFormConstraints.Option>();
    private ItemClickListener                        itemClickListener    = null;
    String                                              inputType;
    Context context;
    /**
     * Holds the checked options keyed by adapter position. Only checkbox mode writes to it, and
     * setConstraints does not clear it.
     */
    SparseArray<WorkflowFormConstraints.Option>         selectedOptions =new SparseArray<WorkflowFormConstraints.Option>();

    public WorkflowSelectOptionAdapter(Context context)
    {
        this.context=context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        bindViewHolder((SimpleViewHolder) viewHolder, position);
    }


    @Override
    public int getItemCount() {
        return options==null? 0 : options.size();
    }

    public void setConstraints(WorkflowFormConstraints constraints){
        this.inputType=constraints.getType();
        this.options=constraints.getOptions();
        this.notifyDataSetChanged();
    }

    public void bindViewHolder(SimpleViewHolder holder, final int position){
        // A type other than radio or checkbox binds nothing, so the row keeps whatever it showed
        // before.
        if (inputType.equals("radio"))
        {
            holder.name.setText(options.get(position).getName());
            // The position is stored under the tag_content key so onClick can find the option.
            holder.itemView.setTag(R.id.tag_content, position);
        }
        else if (inputType.equals("checkbox"))
        {
            WorkflowFormConstraints.Option option=options.get(position);

            // The icon is recomputed on every bind, so a recycled row never shows another option's
            // state.
            if (selectedOptions.indexOfValue(option)>=0)
                holder.checkbox.setImageResource(R.mipmap.icon_checked);
            else
                holder.checkbox.setImageResource(R.mipmap.icon_unchecked);


            holder.name.setText(options.get(position).getName());
            holder.itemView.setTag(R.id.tag_content, position);

        }

    }

    public void setItemClickListener(ItemClickListener clickListener)
    {
        this.itemClickListener=clickListener;
    }

    public SimpleViewHolder newViewHolder(ViewGroup parent, final int viewType){
        View view=LayoutInflater.from(context).inflate(R.layout.item_workflow_select_option, parent, false);
        view.setOnClickListener(this);

        // The checkbox image is made visible only in checkbox mode; radio rows keep the layout's
        // default visibility for it.
        if (inputType.equals("checkbox"))
            view.findViewById(R.id.img_workflow_select_option).setVisibility(View.VISIBLE);


        return new SimpleViewHolder(this, view);
    }

    public List<WorkflowFormConstraints.Option> getSelectedOptions()
    {
        List<WorkflowFormConstraints.Option> res=new ArrayList<WorkflowFormConstraints.Option>();

        // Example: selecting positions 3 and then 0 returns [option 0, option 3], because
        // SparseArray iterates in ascending key order.
        for (int i=0;i<selectedOptions.size();i++)
            res.add(selectedOptions.valueAt(i));

        return res;
    }

    @Override
    public void onClick(View view) {

        // The tag is the Integer set during binding, unboxed here to the row's position.
        int position=(int)view.getTag(R.id.tag_content);

        if (inputType.equals("radio"))
        {
            if (itemClickListener!=null)
                itemClickListener.onItemClick(view, options.get(position));
        }
        else
        {
            WorkflowFormConstraints.Option option= options.get(position);

            // toggle the selection of this option
            if (selectedOptions.indexOfValue(option)>=0)
                selectedOptions.remove(position);
            else
                selectedOptions.put(position, option);

            // Redraws only the tapped row so its icon matches the new state. No listener call
            // happens in checkbox mode.
            notifyItemChanged(position);


        }
    }

    /**
     * The name and checkbox fields stay null until ButterKnife.bind fills them from the row view.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        final WorkflowSelectOptionAdapter parentAdapter;

        public SimpleViewHolder(WorkflowSelectOptionAdapter parent, View view) {
            super(view);
            parentAdapter=parent;

            ButterKnife.bind(this, view);
        }

        @Bind(R.id.text_workflow_select_option) TextView name;
        @Bind(R.id.img_workflow_select_option) ImageView checkbox;
    }

}
