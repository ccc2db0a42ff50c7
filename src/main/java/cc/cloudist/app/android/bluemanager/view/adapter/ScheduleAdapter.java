/*
 * Lists the schedule events for one day, showing each event's name and a time label based on how
 * the event overlaps that day. setData stores the events and the day together and refreshes.
 * onBindViewHolder compares each event's start and end with the day bounds from DateUtil. Row
 * clicks reach the ItemClickListener with the event id stored as the row's tag. The event list is
 * kept by reference, not copied.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleEventResult;
import cc.cloudist.app.android.bluemanager.util.DateUtil;

import java.util.Calendar;
import java.util.List;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> implements View.OnClickListener {

    List<ScheduleEventResult> events;
    /**
     * The day the rows describe. Binding reads its start and end of day, so it must be set before
     * any row is bound.
     */
    Calendar date;
    private ItemClickListener clickListener = null;

    @Override
    public int getItemCount() {
        return events == null ? 0 : events.size();
    }

    /**
     * Example: an event inside the day from 09:00 to 10:30 shows 09:00-10:30. If only the start
     * falls inside the day, the label shows the start time with 开始. If only the end falls inside,
     * it shows the end time with 结束. If neither does, it shows 全天. Both comparisons are strict, so
     * an event starting exactly at the start of the day is not counted as starting within it.
     */
    @Override
    public void onBindViewHolder(ScheduleAdapter.ScheduleViewHolder holder, final int position) {
        ScheduleEventResult event = events.get(position);
        holder.mTextName.setText(event.getName());
        boolean isStart = event.getStartDatetime().after(DateUtil.startOfDay(date).getTime());
        boolean isEnd = event.getEndDatetime().before(DateUtil.endOfDay(date).getTime());
        if(isStart && isEnd) { //开始结束
            holder.mTextTime.setText(String.format("%s-%s", DateUtil.formatDate("HH:mm", event.getStartDatetime()), DateUtil.formatDate("HH:mm", event.getEndDatetime())));
        } else if (isStart) { //开始
            holder.mTextTime.setText(String.format("%s 开始", DateUtil.formatDate("HH:mm", event.getStartDatetime())));
        } else if (isEnd) { //结束
            holder.mTextTime.setText(String.format("%s 结束", DateUtil.formatDate("HH:mm", event.getEndDatetime())));
        } else { //全天
            holder.mTextTime.setText("全天");
        }
        // The row's tag is the id, not the event, so the click listener receives only the id.
        holder.itemView.setTag(event.getId());
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * A null events list is accepted and shows no rows. date is read only when rows are bound.
     */
    public void setData(List<ScheduleEventResult> events, Calendar date) {
        this.date = date;
        this.events = events;
        notifyDataSetChanged();
    }

    @Override
    public ScheduleAdapter.ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_schedule, parent, false);
        view.setOnClickListener(this);
        return new ScheduleAdapter.ScheduleViewHolder(this, view);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored.
        if(clickListener != null){
            clickListener.onItemClick(v, v.getTag());
        }
    }

    public static class ScheduleViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.img_color_bar)
            ImageView mColorBar;
            @Bind(R.id.text_schedule_time)
            TextView mTextTime;
            @Bind(R.id.text_schedule_name)
            TextView mTextName;

            final ScheduleAdapter adapter;

            public ScheduleViewHolder(ScheduleAdapter adapter, View itemView) {
                super(itemView);
                this.adapter = adapter;
                ButterKnife.bind(this, itemView);
            }
        }
}
