package cc.cloudist.app.android.bluemanager.view.adapter.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

/**
 * Holds the views of one schedule row. colorBar is bound here, but the adapter only writes time
 * and name.
 */
public class ScheduleSearchAdapter$SearchScheduleViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.img_color_bar)
    ImageView colorBar;
    @Bind(R.id.text_schedule_time)
    TextView time;
    @Bind(R.id.text_schedule_name)
    TextView name;

    final ScheduleSearchAdapter adapter;

    public ScheduleSearchAdapter$SearchScheduleViewHolder(ScheduleSearchAdapter adapter, View view){
        super(view);
        this.adapter = adapter;
        // Fills the annotated fields from this row's view, after super has stored it as itemView.
        ButterKnife.bind(this, view);

    }
}
