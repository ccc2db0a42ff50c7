/*
 * Shows schedule event search results as a RecyclerView list, one row per result, and reports taps
 * on a row to an optional ItemClickListener. createScheduleViewHolder inflates each row with the
 * adapter itself as click handler. bindViewHolder fills the date and name and stores the row
 * position as the view tag, which onClick reads back to look up the tapped result. setResults,
 * addResults and clearResults replace, extend or empty the list, and each one triggers a full
 * refresh.
 */
package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.util.DateUtil;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventResult;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.List;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;

// adapter to show schedule search results
public class ScheduleSearchAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    Context context;
    List<ScheduleEventResult> results;
    private ItemClickListener listener = null;

    public ScheduleSearchAdapter(Context context){
        this.results = new ArrayList<ScheduleEventResult>();
        this.context = context;
    }
    @Override
    public int getItemCount() {
        // A null list, as left by setResults(null), counts as zero rows.
        return results == null ? 0 : results.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createScheduleViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((ScheduleSearchAdapter.SearchScheduleViewHolder) viewHolder, i);
    }

    public void setListener(ItemClickListener listener){
        this.listener = listener;
    }

    public void bindViewHolder(ScheduleSearchAdapter.SearchScheduleViewHolder holder, int position){
        ScheduleEventResult item = results.get(position);
        // Only year, month and day of the start time are shown, so the time of day is dropped.
        holder.time.setText(DateUtil.formatDate("yyyy-MM-dd", item.getStartDatetime()));
        holder.name.setText(item.getName());
        // onClick uses this position tag to find the item. It is set on every bind because a
        // recycled row still carries the tag of its previous item.
        holder.itemView.setTag(position);

    }

    public void setResults(List<ScheduleEventResult> results){
        // The given list is kept by reference, so later addResults and clearResults calls change
        // the caller's list.
        this.results = results;
        this.notifyDataSetChanged();
    }
    public void addResults(List<ScheduleEventResult> results){
        this.results.addAll(results);
        this.notifyDataSetChanged();
    }

    public ScheduleSearchAdapter.SearchScheduleViewHolder createScheduleViewHolder(ViewGroup viewGroup, int i){
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_schedule, viewGroup, false);
        v.setOnClickListener(this);
        return new ScheduleSearchAdapter.SearchScheduleViewHolder(this, v);
    }

    public void clearResults(){
        this.results.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if(this.listener != null){
            // The tag is the position stored at bind time, so it indexes into the current results
            // list.
            this.listener.onItemClick(view, results.get((Integer) view.getTag()));
        }

    }

    public static class SearchScheduleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_color_bar)
        ImageView colorBar;
        @Bind(R.id.text_schedule_time)
        TextView time;
        @Bind(R.id.text_schedule_name)
        TextView name;

        final ScheduleSearchAdapter adapter;

        public SearchScheduleViewHolder(ScheduleSearchAdapter adapter, View view){
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);

        }
    }
}
