/*
 * Shows announcement search results as a RecyclerView list and opens the detail screen for a
 * tapped row. Each row is inflated with the adapter as its click handler. bindViewHolder fills the
 * title and a relative creation time, toggles a badge based on the creation date, and tags the row
 * with the announcement id. onClick reads that id back from the tag and starts
 * AnnouncementDetailActivity with it as an extra, through the adapter's context.
 */
package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.util.DateUtil;
import cc.cloudist.app.android.bluemanager.data.model.AnnouncementResult;
import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementDetailActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Adapter for search announcement result
 */
public class SearchAnnouncementAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    List<AnnouncementResult.AnnouncementItem> items;
    Context context;
    // help function, to check past date
    private boolean isPast(Date date){
        Calendar cal = Calendar.getInstance();
        // Compares against the current moment, so a date equal to now or later counts as not past.
        return date.before(cal.getTime());
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createAnnouncementViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((SearchAnnouncementAdapter.SearchAnnouncementViewHolder) viewHolder, i);
    }
    public void bindViewHolder(SearchAnnouncementAdapter.SearchAnnouncementViewHolder holder, int position){
        AnnouncementResult.AnnouncementItem item = items.get(position);
        holder.title.setText(item.getName());
        holder.time.setText(DateUtil.friendlyTime(item.getCreateDatetime()));

        Calendar cal = Calendar.getInstance();
        cal.setTime(item.getCreateDatetime());
        // Calendar is lenient by default, so adding one to DATE rolls over month and year ends.
        // For example, the 31st of a 31-day month becomes the 1st of the next month.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + 1);
        // show the badge once a day has passed since creation
        if (isPast(cal.getTime())){
            holder.badge.setVisibility(View.VISIBLE);
        } else {
            holder.badge.setVisibility(View.GONE);
        }
        // The tag holds the announcement id rather than the position, so onClick needs no access
        // to items.
        holder.itemView.setTag(item.getId());
    }

    public SearchAnnouncementAdapter.SearchAnnouncementViewHolder createAnnouncementViewHolder(ViewGroup viewGroup, int i){
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_announcement, viewGroup, false);
        v.setOnClickListener(this);
        return new SearchAnnouncementAdapter.SearchAnnouncementViewHolder(this, v);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, AnnouncementDetailActivity.class);
        // The id tag set in bindViewHolder is unboxed as an Integer and passed to the detail
        // screen under this key.
        intent.putExtra("intent_announcement_id", (Integer) view.getTag());
        context.startActivity(intent);
    }

    public static class SearchAnnouncementViewHolder extends RecyclerView.ViewHolder {
        final SearchAnnouncementAdapter adapter;
        @Bind(R.id.announcement_title)
        TextView title;
        @Bind(R.id.announcement_time)
        TextView time;
        @Bind(R.id.badge)
        TextView badge;

        public SearchAnnouncementViewHolder(SearchAnnouncementAdapter adapter, View view){
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);

        }
    }
}
