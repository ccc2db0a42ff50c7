package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

/**
 * Holds the views of one schedule row. Its ids must match the ones the view binder looks up.
 */
public class ScheduleAdapter$ScheduleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_color_bar)
        ImageView mColorBar;
        @Bind(R.id.text_schedule_time)
        TextView mTextTime;
        @Bind(R.id.text_schedule_name)
        TextView mTextName;

        final ScheduleAdapter adapter;

        public ScheduleAdapter$ScheduleViewHolder(ScheduleAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Fills the annotated fields from itemView, so they are ready before the first bind.
            ButterKnife.bind(this, itemView);
        }
    }
