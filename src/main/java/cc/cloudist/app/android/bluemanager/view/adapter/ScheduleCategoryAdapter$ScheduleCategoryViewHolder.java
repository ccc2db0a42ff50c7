package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds the views of one category row. Its ids must match the ones the view binder looks up.
 */
public class ScheduleCategoryAdapter$ScheduleCategoryViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.switch_schedule_category)
        SwitchButton mSwitch;
        @Bind(R.id.text_schedule_category)
        TextView mTextCategory;
        @Bind(R.id.img_color_bar)
        ImageView mColorBar;

        final ScheduleCategoryAdapter adapter;

        public ScheduleCategoryAdapter$ScheduleCategoryViewHolder(ScheduleCategoryAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Fills the annotated fields from itemView, so the adapter can reach the switch and
            // text on bind.
            ButterKnife.bind(this, itemView);
        }
    }
