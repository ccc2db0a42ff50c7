package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of one discussion row. Its ids must match the ones the view binder looks up.
 */
public class ScheduleDetailAdapter$ScheduleDetailViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_name)
        TextView mTextName;
        @Bind(R.id.text_content)
        TextView mTextContent;
        @Bind(R.id.text_time)
        TextView mTextTime;
        @Bind(R.id.avatar)
        SimpleDraweeView mAvatar;

        final ScheduleDetailAdapter adapter;

        public ScheduleDetailAdapter$ScheduleDetailViewHolder(ScheduleDetailAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Fills the annotated fields from itemView, so they are ready before the first bind.
            ButterKnife.bind(this, itemView);
        }
    }
